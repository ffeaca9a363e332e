/*
 * Connects the program to one E124 Device for the whole class and runs the tests in name order
 * against that session. Gate state, enrolled bus devices and the language chosen carry from one
 * test to the next. Most checks poll the monitor panel's labels with waitFor until they show the
 * expected text. Others read program fields by name with get, or search the Device's output log of
 * sent and received frames. Icons are compared as the Image objects held by the panels'
 * ResourceMap.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAACbeans.WarningMessageNoMovCmd;
import FAAClib.FAAC_Monitor;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import org.jdesktop.application.ResourceMap;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The monitor jobs on an E124 session (its panel has the motor and battery voltages, currents and
 * speeds of frame 0x77): live monitor, movement commands, the errors-and-alarms and all-inputs
 * windows, the 2easy bus status and the board details.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MonitorJobsTest {

    /**
     * The one Device for the class, closed after the last test.
     */
    static Device board;

    @BeforeClass
    public static void connectE124() {
        board = startConnected("E124", "2468");
    }

    @AfterClass
    public static void stopBoard() {
        board.close();
    }

    @Test
    public void a_liveMonitorShowsTheBoard() {
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 00") && monitorLabel("jLbName").equals("E124")
                && monitorLabel("jLbFwVersion").equals("1.4") && monitorLabel("jLbPos1").equals("0%") && monitorLabel("jLbPos2").equals("0%")
                && monitorLabel("jLbAccessoryVoltage").equals("24.0") && monitorLabel("jLbMotorVoltage").equals("36.0")
                && monitorLabel("jLbBatteryVoltage").equals("27.2") && monitorLabel("jLbCyclesPartial").equals("0"), "E124 panel");
        // Today's date in day/month/two-digit-year form, without leading zeros.
        assertTrue(monitorLabel("jLbDate").contains(LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yy"))));
        FAAC_Monitor m = get(view(), "boardMonitor");
        // Parallel to names: index 5 pairs jLbOutput_1 with get07_out1 and index 6 pairs
        // jLbOutput_2 with get06_out2.
        boolean[] leds = {m.getLedState().get00_in1(), m.getLedState().get01_in2(), m.getLedState().get02_in3(),
            m.getLedState().get03_in4(), m.getLedState().get04_in5(), m.getLedState().get07_out1(), m.getLedState().get06_out2()};
        String[] names = {"jLbInput_1", "jLbInput_2", "jLbInput_3", "jLbInput_4", "jLbInput_5", "jLbOutput_1", "jLbOutput_2"};
        int on = 0;
        for (int i = 0; i < leds.length; i++) {
            // Each label must show the on or off resource image that matches its LED bit; the
            // label name is the failure message.
            assertEquals(names[i], image(leds[i] ? "ledOn" : "ledOff"), image(((JLabel) get(monitorPanel(), names[i])).getIcon()));
            on += leds[i] ? 1 : 0;
        }
        // At least one LED on and one off, so both images are checked.
        assertTrue(on > 0 && on < leds.length);
        assertTrue(board.output().contains("<- 02 00 07") && board.output().contains("-> 02 0A 77"));
    }

    @Test
    public void b_movementButtonsAndKeysMoveTheGate() {
        // Pressing and releasing open drive the gate through states 01 and 02; the key press and
        // release that follow take it through 03 back to 00, counting one partial cycle.
        Component open = get(monitorPanel(), "jBtOpenA");
        mousePress(open);
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 01") && !monitorLabel("jLbPos1").equals("0%")
                && !monitorLabel("jLbCurrentMotor1").equals("0.0") && monitorLabel("jLbMotorVoltage").equals("34.5"), "gate opening");
        mouseEvent(open, MouseEvent.MOUSE_RELEASED);
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 02") && monitorLabel("jLbPos1").equals("100%"), "gate open");
        // The key events go to the same button, dispatched on the event thread by key().
        key(open, KeyEvent.KEY_PRESSED, 'k');
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 03"), "gate closing");
        key(open, KeyEvent.KEY_RELEASED, 'k');
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 00") && monitorLabel("jLbPos1").equals("0%")
                && monitorLabel("jLbCyclesPartial").equals("1"), "gate closed again");
    }

    @Test
    public void c_boardDetailsWindow() {
        mouseClick(get(monitorPanel(), "jButtonDetails"));
        Window details = waitWindow(MonitorDetails.class);
        String texts = texts(details);
        // The newline-bounded "1" matches a text that is exactly 1, not a digit inside a longer
        // value.
        assertTrue(texts, texts.contains("E12400024001") && texts.contains("12/3/24") && texts.contains("\n1\n"));
        click(details, "Close");
    }

    @Test
    public void d_busStatusWindowAndItsUpdate() {
        menu("bus2easyStatusMenuItem");
        Bus2EasyStatusDialog bus = waitWindow(Bus2EasyStatusDialog.class);
        waitFor(() -> board.output().contains("<- 02 00 0B"), "bus status asked");
        // The dialog's own resource map, table model and column index are read by field name, so
        // the icon checks use the dialog's images.
        ResourceMap rm = get(bus, "resourceMap");
        TableModel cmd = get(bus, "cmdModel");
        int iscr = get(bus, "columnIscr");
        // == compares Image identity: the cell must hold the very image of the statusOffIco
        // resource.
        waitFor(() -> image(cmd.getValueAt(0, iscr)) == image(rm.getImageIcon("statusOffIco")), "nothing enrolled");
        mouseClick(get(monitorPanel(), "jBtIscr2Easy"));
        click(waitWindow(WarningMessageNoMovCmd.class), "Yes");
        waitFor(() -> board.output().contains("BUS-2easy devices enrolled"), "enrolment done");
        // Output length before the button, so only requests sent after it count.
        int from = board.output().length();
        mousePress(get(bus, "jBtUpdateErrorSecurity"));
        waitFor(() -> board.output().substring(from).contains("<- 02 00 0B"), "bus status asked again");
        waitFor(() -> image(cmd.getValueAt(0, iscr)) == image(rm.getImageIcon("statusOnIco")), "command device 1 enrolled");
        // after a language change the headers still name their columns
        menu("jMenuItemEN");                          // relabels on the event thread, before the check below
        JTable safety = get(bus, "jTSecurity");
        // Each of the five header values must equal the model's column name.
        onEventThread(() -> {
            for (int c = 0; c < 5; c++) {
                assertEquals(safety.getModel().getColumnName(c), safety.getColumnModel().getColumn(c).getHeaderValue());
            }
        });
        bus.setVisible(false);
    }

    @Test
    public void e_errorsAndInputsWindowsFollowTheMonitor() {
        menu("errorAllarmMenuItem");
        Window errors = waitWindow(ErrorAlarmDialog.class);
        menu("allInsMenuItem");
        Window inputs = waitWindow(AllInputsStatusDialog.class);
        JLabel emergency = get(errors, "jLbAlarm10");
        JLabel radio1 = ((JLabel[]) get(inputs, "jLbRadio"))[0];
        // Bold font marks an active item in both windows; neither starts active.
        assertFalse(emergency.getFont().isBold() || radio1.getFont().isBold());
        Component emergencyOpen = get(monitorPanel(), "jBtEmergencyOpenWM1");
        mousePress(emergencyOpen);
        waitFor(() -> emergency.getFont().isBold(), "emergency alarm shown");
        mouseEvent(emergencyOpen, MouseEvent.MOUSE_RELEASED);
        // Input typed into the Device, which the radio-1 label shows as a pulse: bold, then plain
        // again.
        board.type("0");
        waitFor(() -> radio1.getFont().isBold(), "radio input shown");
        waitFor(() -> !radio1.getFont().isBold(), "radio input off again");
        // The alarm stays plain bold after the button is released and the radio pulse has passed.
        assertEquals(Font.BOLD, emergency.getFont().getStyle());
        errors.setVisible(false);
        inputs.setVisible(false);
    }

    // ---- helpers ----

    /** The image of an icon of the monitor's resources, or of the icon given. */
    private static Image image(Object icon) {
        // A String is a key of the monitor panel's resource map; any value that is not an
        // ImageIcon, null included, gives null.
        if (icon instanceof String) {
            icon = ((ResourceMap) get(monitorPanel(), "resourceMap")).getIcon((String) icon);
        }
        return icon instanceof ImageIcon ? ((ImageIcon) icon).getImage() : null;
    }

    private static void key(Component c, int id, char ch) {
        // Queued on the event thread with no modifiers, so it does not wait; the key code comes
        // from the character, so 'k' gives the K key code.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), 0,
                KeyEvent.getExtendedKeyCodeForChar(ch), ch)));
    }
}
