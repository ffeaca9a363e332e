/*
 * Runs seven ordered UI tests against one app started on a simulated E124 device, sharing the
 * static device, temp folder and app state across them. NAME_ASCENDING makes the letter prefixes
 * fix the run order, and later tests rely on earlier ones: the exit test expects the remote edited
 * in d, and g reads events over the link connected in f. Each test drives menus and buttons,
 * answers the dialogs that follow, then checks private fields read with get and the lines the
 * device logged.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.E124_Remote;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Timer;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The rules the Timer, Remotes and Logs jobs rest on, on an E124 stand-in: what happens offline,
 * which files and table entries are refused, the exit question, when the live code is polled and
 * which frame reads the events.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TimerRemoteLogsRulesTest {

    /**
     * Every tab command in b answers with this text while offline.
     */
    private static final String NOT_CONNECTED = "No board is connected: connect a board first.";

    private static Device device;
    private static Path dir;

    @BeforeClass
    public static void startE124() throws Exception {
        // The device is created before the app starts, so the app starts on an E124.
        device = new Device("E124");
        dir = Files.createTempDirectory("h13rules");
        start("E124");
    }

    @AfterClass
    public static void stop() {
        device.close();
        deleteFolder(dir);
    }

    @Test
    public void a_boardRequestsRefusedOfflineAreNotQueued() {
        // Each pair is a menu item and the message key expected once the connect offer is
        // declined.
        String[][] cases = {{"jMenuItemOpenTmrFromBoard", "ReadFromBoardNotAvailable_message"},
            {"jMenuItemSaveTmrOnBoard", "WriteOnBoardNotAvailable_message"},
            {"jMenuItemOpenRadFromBoard", "ReadFromBoardNotAvailable_message"},
            {"jMenuItemSaveRadOnBoard", "WriteOnBoardNotAvailable_message"}};
        for (String[] c : cases) {
            menu(c[0]);
            // Answering No to the connect offer keeps the board offline, so the refusal message
            // must follow.
            answerMessage("NotConnected_question", "No");
            answerMessage(c[1], "OK");
        }
        // None of the four refused requests may leave its flag set, and the app must still be
        // disconnected.
        for (String flag : new String[] {"bReadTimerRequest", "bWriteTimerRequest", "bReadRemoteRequest", "bWriteRadioRequest",
            "isBoardConnectedUsb"}) {
            assertFalse(flag, (boolean) get(view(), flag));
        }
        // No line marked "<-" appears in the device output.
        assertFalse(device.output().contains("<-"));
    }

    @Test
    public void b_boardCommandsOfTheTabsOfflineOnlyTellTheUser() {
        Object[][] cases = {{timerPanel(), "Write on board"}, {timerPanel(), "Set date/time..."}, {remotePanel(), "Write on board"},
            {remotePanel(), "Delete all remotes"}, {logsPanel(), "Read all events"}};
        for (Object[] c : cases) {
            click((Component) c[0], (String) c[1]);
            answerMessage(NOT_CONNECTED, "OK");
        }
        // Offline, real-time reading stays disabled, no date update is pending and bit 7 of the
        // no-movement argument stays clear.
        assertFalse(((JCheckBox) get(logsPanel(), "jCkRealTime")).isEnabled());
        assertFalse(timerPanel().getIsDateUpdateCmdRequested());
        assertFalse(((FAAC_Commands) get(view(), "boardCommands")).getNoMovCmdArg().getBits()[7]);
    }

    @Test
    public void c_filesThatDoNotFitAreRefusedWhole() throws Exception {
        File tmr = dir.resolve("short.tmr").toFile();
        // The file gives only day0 with one time, so it is refused whole: not even its valid
        // values reach the timer, whose hour stays 0 and which stays disabled.
        Files.write(tmr.toPath(), "format=TMR1\ntimerEnabled=1\nholidayEnabled=0\nday0=07:30 1,00:00 0\n".getBytes(StandardCharsets.ISO_8859_1));
        menu("jMenuItemOpenTmrFromFile");
        chooseFile(tmr);
        answerMessage("The file is not a valid timer file.", "OK");
        FAAC_Timer t = get(view(), "boardTimer");
        assertEquals(0, t.getHour(0, 0));
        assertFalse(t.isTimerEnabled());

        File rad = dir.resolve("other.rad").toFile();
        // The file names model E145 while the app runs an E124, so code slot 0 stays empty.
        Files.write(rad.toPath(), "format=RAD1\nmodel=E145\nprog=00 00 00 00 00 00 00 00\ncode0=11 22 33 44 55 66 77 88\n"
                .getBytes(StandardCharsets.ISO_8859_1));
        menu("jMenuItemOpenRadFromFile");
        chooseFile(rad);
        answerMessage("The radio codes file is for another board model.", "OK");
        assertFalse(((FAAC_Remote) get(view(), "boardRemote")).isNotNullCode(0));
        // Neither refused file marks the timer or the remotes as modified.
        assertFalse(timerPanel().isIsModTimer() || remotePanel().isIsModRemote());
    }

    @Test
    public void d_tablesTakeOnlyValidEntries() {
        JTable codes = get(remotePanel(), "jTbCodes");
        assertEquals(E124_Remote.getNbRadioCode(), codes.getRowCount());
        // An out-of-range hour is refused and 00:00 matches the stored value, so neither edit
        // counts as a change.
        editTimer(1, 0, "25:00", 0);
        editTimer(1, 1, "00:00", 0);
        assertFalse(timerPanel().isIsModTimer());
        assertEquals(0, ((FAAC_Timer) get(view(), "boardTimer")).getHour(1, 0));

        // A code that is not hex and an empty code are both refused.
        editCode(2, "XYZ");
        editCode(3, "");
        assertFalse(remotePanel().isIsModRemote());
        editCode(2, "0102030405060708");
        onEventThread(() -> codes.setRowSelectionInterval(2, 2));
        click(remotePanel(), "Clear selected codes");
        FAAC_Remote r = get(view(), "boardRemote");
        // The clear runs asynchronously, so the test polls until slot 2 is empty.
        waitFor(() -> !r.isNotNullCode(2), "code cleared");
        assertTrue(r.getRadioCodeArray()[2].isIsModified());
        assertEquals("Modified, to be written", codes.getValueAt(2, 2));
        assertTrue(remotePanel().isIsModRemote());
        assertTrue(((JLabel) get(remotePanel(), "jLBModRemote")).isVisible());
    }

    @Test
    public void e_exitQuestionNamesWhatIsUnsaved() {
        menu("exitMenuItem");
        // Only the remotes were changed in d, so the question names them alone; after the timer
        // edit it names both.
        answerMessage("ModRadio_question", "No");
        editTimer(1, 0, "06:00", 2);
        menu("exitMenuItem");
        answerMessage("ModTimerRadio_question", "No");
        // Answering No keeps the app open.
        assertFalse(view().isbCanExit());
        assertTrue(view().getFrame().isShowing());
    }

    @Test
    public void f_liveCodeIsPolledOnlyWhileTheRemotesTabShows() {
        menu("connectBoardMenuItem");
        connectUsb("0000");
        clickTab(3);
        Window popup = waitWindow(ModeRemotePopupDialog.class);
        closeWindow(popup);
        int before = countOccurrences(device.output(), "<- 02 00 14");
        // At least two new polls must arrive while tab 3 shows.
        waitFor(() -> countOccurrences(device.output(), "<- 02 00 14") > before + 1, "live code polled");
        clickTab(0);
        waitFor(() -> !remotePanel().getIsRemoteToBeReadOnBoard(), "polling stopped");
        // The 300 ms pause lets a poll already under way finish before counting, then one second
        // must add none.
        sleep(300);
        int after = countOccurrences(device.output(), "<- 02 00 14");
        sleep(1000);
        assertEquals(after, countOccurrences(device.output(), "<- 02 00 14"));
    }

    @Test
    public void g_boardsOfMemoryVersionBAreAskedForEventsWith0x0A() {
        menu("jLogsMenuItem");
        click(logsPanel(), "Read all events");
        JLabel allRead = get(logsPanel(), "jLbAllRead");
        JTable t = get(logsPanel(), "jTbLogs");
        waitForIdle(() -> allRead.getText().startsWith("All the events") && allRowsRead(t, 1), "events read");
        // Events are requested with 0A and never with 11.
        assertTrue(device.output().contains("<- 02 02 0A 30 30 30 30 00 00"));
        assertFalse(device.output().contains("<- 02 02 11"));
        assertEquals("Power on", t.getValueAt(0, 3));
    }
}
