/*
 * Runs the Timer, Remotes and Logs jobs in name order against one E145 Device, each test building
 * on the last. The timer written in b_ is read back in c_, saved and reloaded in d_ and printed in
 * e_. The codes written in h_ are read back, shown live, saved, exported and deleted, and that
 * deletion is the newest log event read in n_. Jobs started offline answer the NotConnected
 * question Yes and then connect over USB. After that, waitForIdle watches the Device output for
 * ACK frames and the panel's modified flag. Files go to a temporary folder removed after the
 * class.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAACbeans.FAACTimer;
import FAACbeans.ModifyDateTime;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Timer;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The Timer, Remotes and Logs jobs on an E145 stand-in, each as a user runs it: timers (new, write,
 * read, file, PDF, clock, modified flag), remotes (write, read, live code, file, CSV, delete all)
 * and logs (read all, real time). Board jobs start offline where the program offers to connect.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TimerRemoteLogsJobsTest {

    /**
     * One Device serves every test; tests disconnect and reconnect rather than start another.
     */
    private static Device device;
    private static Path dir;

    @BeforeClass
    public static void startE145() throws Exception {
        device = new Device("E145");
        dir = Files.createTempDirectory("h13jobs");
        start("E145");
    }

    @AfterClass
    public static void stop() {
        device.close();
        deleteFolder(dir);
    }

    // ------------------------------------------------------------------------------ timers

    @Test
    public void a_timerNewFromFirstVisitPopup() {
        // Kept to prove that New timer replaces the timer object rather than clearing it in place.
        FAAC_Timer before = get(view(), "boardTimer");
        // Opening tab 2 for the first time brings up ModeTimerPopupDialog.
        clickTab(2);
        Window popup = waitWindow(ModeTimerPopupDialog.class);
        pressButton(popup, "New timer");
        answerMessage("TimerNewOk_message", "OK");
        FAAC_Timer fresh = get(view(), "boardTimer");
        assertNotSame(before, fresh);
        // The panel must hold the same new object as the view, so its edits reach what is written.
        assertSame(fresh, get(timerPanel(), "boardTimer"));
    }

    @Test
    public void b_timerWriteStartedOfflineConnectsThenWrites() {
        editTimer(0, 0, "07:30", 1);
        editTimer(5, 2, "18:45", 3);
        // Toggled on the event thread; the board ends up with the timer enabled, which c_ reads
        // back.
        onEventThread(((JCheckBox) get(timerPanel(), "jCkTimerEnabled"))::doClick);
        assertTrue(timerPanel().isIsModTimer());
        assertTrue(((JLabel) get(timerPanel(), "jLBModTimer")).isVisible());
        menu("jMenuItemSaveTmrOnBoard");
        answerMessage("NotConnected_question", "Yes");
        connectUsb("0000");
        // Replies to the reads that come with the connection also advance the progress dialog.
        waitForIdle(() -> device.output().contains("-> 02 02 F0 00 00 00 00 9D 00")
                && device.output().contains("-> 02 02 F0 00 00 00 00 90 07") && !timerPanel().isIsModTimer(), "timer written");
        assertTrue(device.output().contains("<- 02 19 90 30 30 30 30 00 07 1E 01"));
        waitFor(() -> !((JLabel) get(timerPanel(), "jLBModTimer")).isVisible(), "modified label hidden");
    }

    @Test
    public void c_timerReadStartedOfflineReadsBackWhatWasWritten() {
        // Offline, the local timer is changed so that a successful read is visible: (0,0) becomes
        // 09:00 with function 2, and (5,2) becomes 00:00 with function 0.
        disconnect();
        editTimer(0, 0, "09:00", 2);
        editTimer(5, 2, "00:00", 0);
        onEventThread(((JCheckBox) get(timerPanel(), "jCkTimerEnabled"))::doClick);
        click(timerPanel(), "Read from board");
        answerMessage("NotConnected_question", "Yes");
        connectUsb("0000");
        FAAC_Timer t = get(view(), "boardTimer");
        // Done once (5,2) has function 3 again, the timer is enabled and nothing is modified; the
        // values asserted next are those b_ wrote, 07:30 function 1 and 18:45 function 3.
        waitForIdle(() -> t.getFunction(5, 2) == 3 && t.isTimerEnabled() && !timerPanel().isIsModTimer(), "timer read");
        assertEquals(List.of(7, 30, 1, 18, 45, 3), List.of(t.getHour(0, 0), t.getMinute(0, 0), t.getFunction(0, 0),
                t.getHour(5, 2), t.getMinute(5, 2), t.getFunction(5, 2)));
    }

    @Test
    public void d_timerSaveOnFileThenOpenFromFile() {
        File f = dir.resolve("week.tmr").toFile();
        menu("jMenuItemSaveTmrOnFile");
        chooseFile(f);
        answerMessage("Timer saved on file.", "OK");
        // A local edit to (0,0) that loading the file must undo.
        editTimer(0, 0, "10:10", 2);
        menu("jMenuItemOpenTmrFromFile");
        chooseFile(f);
        FAAC_Timer t = get(view(), "boardTimer");
        // Loading restores 07:30 with function 1 and clears the modified flag.
        waitFor(() -> t.getHour(0, 0) == 7 && !timerPanel().isIsModTimer(), "timer loaded");
        assertEquals(30, t.getMinute(0, 0));
        assertEquals(1, t.getFunction(0, 0));
    }

    @Test
    public void e_timerPrintToPdf() throws Exception {
        File f = dir.resolve("week.pdf").toFile();
        menu("jMenuItemPrintTmrOnFile");
        chooseFile(f);
        // Done once the file has bytes and no dialog is showing.
        waitFor(() -> f.length() > 0 && showingWindow(w -> w instanceof JDialog) == null, "PDF written");
        // Page 1 text is taken out with the PDF library and must hold both times set in b_.
        PdfReader reader = new PdfReader(f.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text, text.contains("07:30") && text.contains("18:45"));
    }

    @Test
    public void f_timerTabSetsTheBoardClock() {
        // Calendar.JUNE is month 5 counted from zero; the board monitor then reports month 6 and
        // the two-digit year 31.
        setClockFromTimerTab(2031, Calendar.JUNE, 15, 8, 15);
        FAAC_Monitor m = get(view(), "boardMonitor");
        waitFor(() -> m.getYear() == 31 && m.getMonth() == 6 && m.getDay() == 15, "board clock set");
        assertTrue(device.output().contains("-> 02 02 F0 00 00 00 00 8F 00"));
        JLabel clock = get(timerPanel(), "jLbClock");
        // The tab's clock label shows the date as 15/06/2031, day and month with two digits.
        waitFor(() -> clock.getText().contains("15/06/2031"), "clock shown");
    }

    @Test
    public void g_timerModifiedFlagAsksBeforeExit() {
        // Marks the timer modified, so exit asks first; answering No keeps the program open and
        // the flag set.
        editTimer(3, 1, "12:00", 1);
        menu("exitMenuItem");
        answerMessage("ModTmr_question", "No");
        assertFalse(view().isbCanExit());
        assertTrue(view().getFrame().isShowing());
        assertTrue(timerPanel().isIsModTimer());
    }

    // ------------------------------------------------------------------------------ remotes

    @Test
    public void h_remoteWriteStartedOfflineWritesTheModifiedCodes() {
        disconnect();
        // Slot 0 is typed with spaces and slot 5 without, each as eight hex bytes.
        editCode(0, "11 22 33 44 55 66 77 88");
        editCode(5, "A1A2A3A4A5A6A7A8");
        editProgRadio("01 02 03 04 05 06 07 08");
        assertTrue(remotePanel().isIsModRemote());
        // Output length before the write, so the slot check below sees only this job's frames.
        int from = device.output().length();
        menu("jMenuItemSaveRadOnBoard");
        answerMessage("NotConnected_question", "Yes");
        connectUsb("0000");
        // Slot 5's code object, taken before waiting; its own modified flag must be cleared by its
        // ACK.
        FAAC_Remote.RadioCode code5 = ((FAAC_Remote) get(view(), "boardRemote")).getRadioCodeArray()[5];
        // The ACK of a resent code can end the progress before code 5's own ACK is handled.
        waitForIdle(() -> device.output().contains("-> 02 02 F0 00 00 00 00 9E 00")
                && device.output().contains("-> 02 02 F0 00 00 00 00 A0 05") && !remotePanel().isIsModRemote()
                && !code5.isIsModified(), "codes written");
        // Only slots 0 and 5, the two edited, may be written; the regex takes the slot byte after
        // the fixed prefix of each code frame, and the set keeps one entry per slot.
        String out = device.output();
        // A code is sent again until its ACK is handled: the slots written count, not the frames.
        assertEquals(Set.of("00", "05"), Pattern.compile("<- 02 09 A0 30 30 30 30 (\\w\\w)").matcher(out.substring(from))
                .results().map(m -> m.group(1)).collect(Collectors.toSet()));
        // Slot 5's frame carries the eight bytes typed without spaces.
        assertTrue(out.contains("A0 30 30 30 30 05 A1 A2 A3 A4 A5 A6 A7 A8"));
        assertTrue(out.contains("<- 02 08 9E 30 30 30 30 01 02 03 04 05 06 07 08"));
    }

    @Test
    public void i_remoteReadStartedOfflineFromFirstVisitPopupReadsBack() {
        // Offline, both codes and the programming block are cleared locally, so the read must
        // bring them back.
        disconnect();
        editCode(0, "");
        editCode(5, "");
        editProgRadio("00 00 00 00 00 00 00 00");
        // Opening tab 3 for the first time brings up ModeRemotePopupDialog.
        clickTab(3);
        Window popup = waitWindow(ModeRemotePopupDialog.class);
        pressButton(popup, "Read from the board");
        answerMessage("NotConnected_question", "Yes");
        connectUsb("0000");
        FAAC_Remote r = get(view(), "boardRemote");
        // Done once code 5 is set, the last programming byte is 8 and nothing is marked modified.
        waitForIdle(() -> r.isNotNullCode(5) && r.getProgRadio()[7] == 8 && !remotePanel().isIsModRemote(), "codes read");
        assertEquals("A1A2A3A4A5A6A7A8", hex(r.getRadioCodeArray()[5].getData()));
        assertEquals("1122334455667788", hex(r.getRadioCodeArray()[0].getData()));
        assertEquals("0102030405060708", hex(r.getProgRadio()));
        // Column 2 of row 5 reports the slot as stored.
        assertEquals("Stored", ((JTable) get(remotePanel(), "jTbCodes")).getValueAt(5, 2));
    }

    @Test
    public void j_remoteShowsTheCodeTheBoardReceivesNow() {
        // Input typed into the Device; the panel then shows the received code for slot index 5 as
        // "Slot 6" and counts 2 stored codes, slots 0 and 5.
        device.type("5");
        JLabel now = get(remotePanel(), "jLbCurrentCode");
        JLabel nb = get(remotePanel(), "jLbNbCodesMem");
        waitFor(() -> now.getText().startsWith("Slot 6") && nb.getText().equals("2"), "live code");
        assertTrue(now.getText().endsWith("A1 A2 A3 A4 A5 A6 A7 A8"));
    }

    @Test
    public void k_remoteSaveOnFileThenOpenFromFile() {
        File f = dir.resolve("codes.rad").toFile();
        menu("jMenuItemSaveRadioOnFile");
        chooseFile(f);
        answerMessage("Radio codes saved on file.", "OK");
        // Clears slot 5 locally so that reopening the file must restore it.
        editCode(5, "");
        menu("jMenuItemOpenRadFromFile");
        chooseFile(f);
        FAAC_Remote r = get(view(), "boardRemote");
        waitFor(() -> r.isNotNullCode(5) && !remotePanel().isIsModRemote(), "codes loaded");
        assertEquals("A1A2A3A4A5A6A7A8", hex(r.getRadioCodeArray()[5].getData()));
    }

    @Test
    public void l_remotePrintSavesCsv() throws Exception {
        File f = dir.resolve("codes.csv").toFile();
        menu("jMenuItemPrintRadioOnFile");
        chooseFile(f);
        answerMessage("Radio codes saved as CSV.", "OK");
        // A header plus one line per stored slot numbered from 1: indexes 0 and 5 become 1 and 6,
        // with the bytes separated by spaces.
        assertEquals(List.of("Slot,Code (hex)", "1,11 22 33 44 55 66 77 88", "6,A1 A2 A3 A4 A5 A6 A7 A8"),
                Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void m_remoteDeleteAllEmptiesTheBoard() {
        click(remotePanel(), "Delete all remotes");
        answerMessage("Delete ALL the remote controls stored on the board?", "Yes");
        waitFor(() -> device.output().contains("all radio codes deleted"), "board emptied");
        // Bit 7 of the no-movement command bits must clear once the delete command is
        // acknowledged.
        waitFor(() -> !((FAAC_Commands) get(view(), "boardCommands")).getNoMovCmdArg().getBits()[7],
                "delete command acknowledged");
        // The local copy is emptied too, and the count label drops to 0.
        assertFalse(((FAAC_Remote) get(view(), "boardRemote")).isNotNullCode(5));
        waitFor(() -> ((JLabel) get(remotePanel(), "jLbNbCodesMem")).getText().equals("0"), "no code in memory");
    }

    // ------------------------------------------------------------------------------ logs

    @Test
    public void n_logsReadAllEvents() {
        menu("jLogsMenuItem");
        FAAC_Logs l = get(view(), "boardLogs");
        // Number of events the board holds; every one must be requested and shown.
        int n = l.getNbLogsInMemory();
        assertTrue(n > 0);
        // Requests counted before the read, so the later check counts only this job's.
        int before = countOccurrences(device.output(), "<- 02 02 11");
        click(logsPanel(), "Read all events");
        JLabel allRead = get(logsPanel(), "jLbAllRead");
        JTable t = get(logsPanel(), "jTbLogs");
        waitForIdle(() -> allRead.getText().startsWith("All the events") && allRowsRead(t, n), "events read");
        // At least n new requests, one per event, with resends allowed.
        assertTrue(countOccurrences(device.output(), "<- 02 02 11") - before >= n);
        // Row 0 is the newest event, the delete-all done in m_.
        assertEquals("All remotes deleted", t.getValueAt(0, 3));
    }

    @Test
    public void o_logsRealTimeAddsTheEventsTheBoardRecords() {
        FAAC_Logs l = get(view(), "boardLogs");
        JCheckBox realTime = get(logsPanel(), "jCkRealTime");
        // Queued on the event thread without waiting; the flag is polled instead.
        SwingUtilities.invokeLater(realTime::doClick);
        waitFor(logsPanel()::isIsRealTimeLogRequested, "real-time reading on");
        int polls = countOccurrences(device.output(), "<- 02 02 0A 30 30 30 30 00 00");
        // At least two new polls, so polling is running before the event count is taken.
        waitFor(() -> countOccurrences(device.output(), "<- 02 02 0A 30 30 30 30 00 00") > polls + 1, "newest event polled");
        int n = l.getNbLogsInMemory();
        // Clock writes sent so far; each one the board gets adds an event.
        int writes = countOccurrences(device.output(), "<- 02 06 8F");
        setClockFromTimerTab(2031, Calendar.JULY, 1, 9, 0);
        // The clock write is sent again until its ACK is handled; each one the board gets records an event.
        waitFor(() -> !((FAACTimer) get(view(), "faacTimer")).getIsDateUpdateCmdRequested(), "clock write acknowledged");
        // The count must grow by exactly the clock writes sent since, with no log read still
        // pending: two writes from n events give n + 2.
        waitFor(() -> l.getNbLogsInMemory() > n && !(boolean) get(view(), "requestAnotherLog")
                && l.getNbLogsInMemory() == n + countOccurrences(device.output(), "<- 02 06 8F") - writes, "one new event per clock write");
        JTable t = get(logsPanel(), "jTbLogs");
        waitFor(() -> "Date and time set".equals(t.getValueAt(0, 3)), "newest event on top");
        // Column 1 holds the event date as dd/MM/yyyy, so July 1, 2031 reads 01/07/2031.
        assertEquals("01/07/2031", t.getValueAt(0, 1));
        SwingUtilities.invokeLater(realTime::doClick);
        waitFor(() -> !logsPanel().isIsRealTimeLogRequested(), "real-time reading off");
    }

    // ------------------------------------------------------------------------------ helpers

    /** Types the radio programming block into its field and confirms it. */
    private static void editProgRadio(String hex) {
        JTextField f = get(remotePanel(), "jTfProgRadio");
        onEventThread(() -> {
            // postActionEvent fires the field's action listeners as pressing Enter does, so the
            // typed block is taken up.
            f.setText(hex);
            f.postActionEvent();
        });
    }

    private static void disconnect() {
        menu("disconnectMenuItem");
        // The disconnect ends with Disconnected_message, which must be dismissed before the next
        // step.
        answerMessage("Disconnected_message", "OK");
    }

    /** Sets the board clock with the Timer tab's "Set date/time..." dialog. */
    private static void setClockFromTimerTab(int year, int month, int day, int hour, int minute) {
        menu("jTimerMenuItem");
        click(timerPanel(), "Set date/time...");
        Window d = waitWindow(ModifyDateTime.class);
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds are 0 and only the values given
        // are set; month is the zero-based Calendar constant.
        c.clear();
        c.set(year, month, day, hour, minute);
        onEventThread(() -> {
            // Both spinners get the same Date.
            for (String name : new String[] {"jSpDate", "jSpTime"}) {
                ((JSpinner) get(d, name)).setValue(c.getTime());
            }
        });
        click(d, "OK");
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // & 0xFF prevents sign extension, so byte 0xA1 gives "A1", not "FFFFFFA1"; bytes are
            // joined with no separator, so {0x11, 0x22} gives "1122".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
