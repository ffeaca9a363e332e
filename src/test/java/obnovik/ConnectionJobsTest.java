/*
 * Connects the application, started for an E145, to Device instances. It covers a board of the
 * other model being refused, USB connection on entering the monitor, password retry and change,
 * one-shot monitor commands, the board clock, disconnection by menu and by lost link, and an XCOM
 * box that lists, names and connects units. The tests run in name order, each on the state the one
 * before left. board is created in b and used through g, box in h and again in i. Assertions read
 * the monitor labels, view flags and the Device logs.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAACbeans.ModifyDateTime;
import FAACbeans.WarningMessageNoMovCmd;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Monitor;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The connection jobs on an E145 session: connect over USB (wrong model refused), the board password,
 * its change, the one-shot commands, the board clock, disconnection, and the XCOM box (remote units
 * listed, configured, connected). Each test builds on the one before.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectionJobsTest {

    static Device board;
    static Device box;

    @BeforeClass
    public static void startE145() {
        start("E145");
    }

    @AfterClass
    public static void stopDevices() {
        for (Device d : new Device[] {board, box}) {
            // board and box are only created inside tests, so either can still be null here.
            if (d != null) {
                d.close();
            }
        }
    }

    @Test
    public void a_connectRefusesBoardOfOtherModel() {
        // try-with-resources closes the E124 Device when the test ends, so b finds only its own
        // board.
        try (Device other = new Device("E124")) {
            menu("connectBoardMenuItem");
            answerConnectDialog(false);
            assertTrue(answer("OK").contains("not an E145 board"));
            sleep(1500);
            // After a wait, no further message may show and the port search must have stopped.
            assertFalse("no further message", messagesShowing() > 0);
            assertFalse("search ended", ((Window) get(view(), "backgroundWorkDialog")).isShowing());
            assertFalse(viewFlag("isBoardConnectedUsb"));
        }
    }

    @Test
    public void b_firstEntryIntoMonitorConnectsAndMonitors() {
        // The Device gets a password other than the one c types first, so c sees the
        // wrong-password path.
        board = new Device("E145", "--password", "1234");
        // Only a mouse-entered event on the monitor panel starts the connection here.
        mouseEvent(get(view(), "jPanelMonitor"), MouseEvent.MOUSE_ENTERED);
        answerConnectDialog(false);
        waitWindow(PasswordInsertDialog.class);
        assertTrue(viewFlag("isBoardConnectedUsb"));
        assertTrue(board.output().contains("<- 02 00 08"));
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 00") && monitorLabel("jLbName").equals("E145")
                && monitorLabel("jLbFwVersion").equals("2.1") && monitorLabel("jLbPos1").equals("0%"), "live monitor");
        // The status message must end with the Device's port name.
        assertTrue(((JLabel) get(view(), "statusMessageLabel")).getText().endsWith(board.port));
    }

    @Test
    public void c_wrongPasswordIsAskedAgain() {
        typePasswords(PasswordInsertDialog.class, "9999");
        waitDialog("Wrong password");
        sleep(4000); // the user reads: the monitor goes on meanwhile
        assertTrue(answer("OK").contains("Wrong password"));
        // A wrong password keeps the link up; the dialog just asks again.
        assertTrue(viewFlag("isBoardConnectedUsb"));
        typePasswords(PasswordInsertDialog.class, "1234");
        waitFor(() -> board.output().contains("<- 02 04 8A 31 32 33 34"), "verification with the new password");
        waitFor(() -> board.output().contains("-> 02 02 F0 00 00 00 00 8A"), "password accepted");
        assertTrue(viewFlag("isBoardConnectedUsb"));
    }

    @Test
    public void d_modifyPasswordChangesItOnBoardAndProgram() {
        menu("modifyPasswordMenuItem");
        typePasswords(PasswordDialog.class, "4321", "4321");
        waitFor(() -> board.output().contains("password changed to \"4321\""), "board password changed");
        waitFor(() -> settings().getPassword().equals("4321"), "program password changed");
        // from marks the log length before the wait, so only frames sent after the change are
        // searched.
        int from = board.output().length();
        waitFor(() -> board.output().substring(from).contains("<- 02 00 06 34 33 32 31"), "frames with the new password");
    }

    @Test
    public void e_oneShotCommandsActOnceAfterTheirWarning() {
        // a cycle to zero afterwards
        Component open = get(monitorPanel(), "jBtOpenA");
        mousePress(open);
        // The button is held until the monitor counts a cycle, so the reset command below has
        // something to zero.
        waitFor(() -> monitorLabel("jLbCyclesPartial").equals("1"), "one cycle counted");
        mouseEvent(open, MouseEvent.MOUSE_RELEASED);
        // button, what the board does, the state the monitor shows meanwhile (S0 setup, S1 enrolment)
        String[][] commands = {{"jBtSetup", "setup running", "128"}, {"jBtIscr2Easy", "BUS-2easy enrolment running", "129"},
            {"jBtZeroMem", "emergency memory zeroed", "0"}, {"jBtResetCycles", "partial cycles zeroed", "0"}};
        for (String[] c : commands) {
            mouseClick(get(monitorPanel(), c[0]));
            click(waitWindow(WarningMessageNoMovCmd.class), "Yes");
            waitFor(() -> board.output().contains(c[1]), c[1]);
            waitFor(() -> boardMonitorState(Integer.parseInt(c[2])), "state " + c[2]);
            // Each command waits for its own state and then for 0, so the next command starts on a
            // ready board.
            waitFor(() -> boardMonitorState(0), "board ready again");
        }
        waitFor(() -> monitorLabel("jLbCyclesPartial").equals("0"), "cycles zeroed on the monitor");
        mouseClick(get(monitorPanel(), "jBtReset"));
        click(waitWindow(WarningMessageNoMovCmd.class), "Yes");
        String reset = answer("OK");
        assertTrue(reset, reset.contains("has been reset"));
        // The reset command also ends the connection.
        assertFalse(viewFlag("isBoardConnectedUsb"));
        sleep(3000);
        for (String[] c : commands) {
            // After the pause, each command's text must appear exactly once in the log, so each
            // Yes sent its command only once.
            assertEquals(c[1], 1, countOccurrences(board.output(), c[1]));
        }
        assertEquals(1, countOccurrences(board.output(), "   reset"));
    }

    @Test
    public void f_setDateAndTimeOfTheBoard() {
        // The board was dropped by the reset, so the test connects again before using the clock.
        mousePress(get(configurationPanel(), "jBtConnectBoard"));
        answerConnectDialog(false);
        waitFor(() -> monitorLabel("jLbDisplay").startsWith("State"), "connected again");
        mouseClick(get(monitorPanel(), "jBtSetDate"));
        Window w = waitWindow(ModifyDateTime.class);
        Calendar c = new GregorianCalendar(2031, Calendar.MARCH, 4, 5, 6);
        // Every spinner in the dialog is set to the same time, on the event thread.
        onEventThread(() -> {
            for (JSpinner s : findAll(w, JSpinner.class)) {
                s.setValue(c.getTime());
            }
        });
        click(w, "OK");
        waitFor(() -> monitorLabel("jLbDate").contains("4/3/31   05:0"), "board clock shown");
        FAAC_Monitor m = get(view(), "boardMonitor");
        assertEquals(31, m.getYear());
        assertTrue(board.output().contains("<- 02 06 8F"));
    }

    @Test
    public void g_disconnectByMenuAndWhenBoardStopsAnswering() {
        Component open = get(monitorPanel(), "jBtOpenA");
        mousePress(open);                               // still held when the link drops
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 01"), "gate opening");
        menu("disconnectMenuItem");
        assertTrue(answer("OK").contains("The board has been disconnected."));
        // The disconnect must clear the movement bits even though the open button is still
        // pressed.
        assertFalse(((FAAC_Commands) get(view(), "boardCommands")).getMovCmdArg().isSomeBitsHigh());
        mouseEvent(open, MouseEvent.MOUSE_RELEASED);
        assertFalse(viewFlag("isBoardConnectedUsb"));
        assertEquals("Not connected", monitorLabel("jLbDisplay"));
        assertFalse(open.isEnabled());
        menu("connectBoardMenuItem");
        answerConnectDialog(false);
        waitFor(() -> viewFlag("isBoardConnectedUsb"), "connected again");
        // Closing the Device while connected must bring up the lost-communication message and the
        // not-connected display.
        board.close();
        assertTrue(answer("OK").contains("Communication with the board was lost"));
        assertFalse(viewFlag("isBoardConnectedUsb"));
        assertEquals("Not connected", monitorLabel("jLbDisplay"));
    }

    @Test
    public void h_xcomBoxListsItsUnitsAndConnectsOne() {
        // The third unit has no name, so its name cell must stay empty.
        box = new Device("XCOM", "--units", "Gate1:E145,Gate2:E124,E145", "--password", "4321");
        Window xcom = connectBox();
        pressButton(xcom, "Search again");
        JTable table = get(xcom, "jTableXcomList");
        // The table fills asynchronously, so the test waits on the second row before checking the
        // others.
        waitFor(() -> "Gate2".equals(table.getValueAt(1, 0)) && "A10002".equals(table.getValueAt(1, 1)), "units listed");
        assertEquals("Gate1", table.getValueAt(0, 0));
        assertNull(table.getValueAt(2, 0));
        onEventThread(() -> table.setRowSelectionInterval(0, 0));
        pressButton(xcom, "Connect");
        assertTrue(answer("OK").contains("Name: Gate1 Address: A10001"));
        waitFor(() -> viewFlag("isBoardConnectedXcom"), "board behind the box connected");
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 00") && monitorLabel("jLbName").equals("E145"), "its monitor");
        assertTrue(box.output().contains("relayed to Gate1"));
        mouseClick(waitButton(xcom, "Close"));
        menu("disconnectMenuItem");
        assertTrue(answer("OK").contains("disconnected"));
        // After the disconnect, neither XCOM flag may stay set.
        assertFalse(viewFlag("isBoardConnectedXcom") || viewFlag("connViaXCOMBox"));
    }

    @Test
    public void i_xcomBoxConfiguresAndNamesANewUnit() {
        Window xcom = connectBox();
        pressButton(xcom, "Configure a new XCOM...");
        assertTrue(answer("OK").contains("configuration mode"));
        // The unit's reply must appear within 3 seconds of the first message being closed.
        waitFor(() -> messagesShowing() > 0, 3000, "the unit's reply shown at once");
        assertTrue(answer("OK").contains("Give it a name"));
        JTextField name = get(xcom, "jTfName");
        onEventThread(() -> name.setText("Gate3"));
        pressButton(xcom, "Set name");
        assertTrue(answer("OK").contains("Gate3"));
        assertTrue(box.output().contains("unit A10003 configured as \"Gate3\""));
        pressButton(xcom, "Search again");
        JTable table = get(xcom, "jTableXcomList");
        // The newly named unit must be listed third, and a row is selectable for Connect.
        waitFor(() -> "Gate3".equals(table.getValueAt(2, 0)) && "A10003".equals(table.getValueAt(2, 1)), "new unit listed");
        assertTrue(((Component) get(xcom, "jBtConnectSelected")).isEnabled());
    }

    // ---- helpers ----

    private static boolean boardMonitorState(int state) {
        // The mask keeps only the low 8 bits, read as unsigned, so states 128 and 129 from the
        // command table compare correctly.
        return (((FAAC_Monitor) get(view(), "boardMonitor")).getState() & 0xFF) == state;
    }

    /** Connects the XCOM box through Tools, answers its information and returns its dialog. */
    private static Window connectBox() {
        menu("connectBoardMenuItem");
        // true picks the XCOM box path, which every other test's false does not.
        answerConnectDialog(true);
        assertTrue(answer("OK").contains("XCOM box found."));
        Window xcom = waitWindow(XcomManagement.class);
        assertTrue(viewFlag("connViaXCOMBox"));
        return xcom;
    }
}
