package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.FAAC_Commands;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;
import java.util.stream.Stream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The rules the board traffic rests on, on an E124 session: how received frames are dispatched, how
 * requests are repeated until a reply clears them, the counts of unanswered polls that end the session,
 * and the password-error path. While the stand-in is held (SIGSTOP), the frames of a scripted board are
 * handed to the program's receive listener as the serial controller does.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReceiveRulesTest {

    static Device board;

    @BeforeClass
    public static void connectE124() {
        board = startConnected("E124", "2468");
    }

    @AfterClass
    public static void stopBoard() throws Exception {
        signal("CONT");
        board.close();
    }

    @Test
    public void a_framesAreDispatchedByType() throws Exception {
        FAACConfigurationGUI cfg = configurationPanel();
        signal("STOP");
        // A reply the board sent before it stopped must not be handled after the injected frames.
        SerialBoardController c = get(view(), "serialBoardController");
        waitFor(() -> (long) get(c, "dispatched") >= countOccurrences(board.output(), "] -> "), "the board's last replies handled");
        set(view(), "counterUnreplied0x06", 5);
        set(view(), "counterUnreplied0x07", 5);
        inject(monitorFrame(4, 40, 60));
        inject(frame(0x77, 0x0B, 0xB8, 0x09, 0xC4, 0, 150, 0, 0, 50, 0));
        assertTrue((int) get(view(), "counterUnreplied0x06") <= 1);
        assertTrue((int) get(view(), "counterUnreplied0x07") <= 1);
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 04") && monitorLabel("jLbPos1").equals("40%") && monitorLabel("jLbPos2").equals("60%")
                && monitorLabel("jLbMotorVoltage").equals("30.0") && monitorLabel("jLbBatteryVoltage").equals("25.0")
                && monitorLabel("jLbCurrentMotor1").equals("1.5"), "monitor refreshed from 0x86 and 0x77");
        byte[] bad = monitorFrame(2, 100, 100);
        bad[bad.length - 1]++;
        inject(bad);
        sleep(300);
        assertEquals("State 04", monitorLabel("jLbDisplay"));
        // a write is repeated until its own ACK; a NACK does not end it
        cfg.setIsCfgProg1ToBeWrittenOnBoard(true);
        cfg.setIsCfgProg2ToBeWrittenOnBoard(true);
        inject(FAAC_frames.getFrameAck0xF0(0x81, 0));
        inject(FAAC_frames.getFrameNack0xFF(0x82, 1));
        assertFalse(cfg.isIsCfgProg1ToBeWrittenOnBoard());
        assertTrue(cfg.isIsCfgProg2ToBeWrittenOnBoard());
        signal("CONT");
        waitFor(() -> !cfg.isIsCfgProg2ToBeWrittenOnBoard(), "part 2 acknowledged by the board");
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 00"), "the board's own state again");
    }

    @Test
    public void b_passwordErrorCancelsPendingWorkAndAsksAgain() throws Exception {
        FAACMonitorGUI monitor = monitorPanel();
        FAACConfigurationGUI cfg = configurationPanel();
        FAAC_Commands commands = get(view(), "boardCommands");
        signal("STOP");
        monitor.setNewDate(new GregorianCalendar(2030, 0, 2, 3, 4));
        monitor.setIsDateUpdateCmdRequested(true);
        cfg.setIsCfgProg3ToBeWrittenOnBoard(true);
        commands.getMovCmdArg().set02_openA(true);
        injectLater(FAAC_frames.getFrame0xF8(0x8F));
        waitDialog("Wrong password");
        // handled before the board answers again: any ACK would end the password-error state
        injectLater(FAAC_frames.getFrame0xF8(0x83)).join(5000);
        assertFalse(monitor.getIsDateUpdateCmdRequested() || cfg.isIsCfgProg3ToBeWrittenOnBoard()
                || commands.getMovCmdArg().isSomeBitsHigh());
        signal("CONT");
        sleep(1000);
        assertEquals("one prompt for both errors", 1, messagesShowing());
        answer("OK");
        int from = board.output().length();
        click(waitWindow(PasswordInsertDialog.class), "Cancel");
        sleep(1000);
        assertFalse(board.output().substring(from).contains("<- 02 04 8A"));
        assertEquals("2468", settings().getPassword());
        injectLater(FAAC_frames.getFrame0xF8(0x8F));
        assertTrue(answer("OK").contains("Wrong password"));
        typePasswords(PasswordInsertDialog.class, "2468");
        waitFor(() -> board.output().substring(from).contains("-> 02 02 F0 00 00 00 00 8A"), "verified again");
        assertTrue(viewFlag("isBoardConnectedUsb"));
    }

    @Test
    public void c_unansweredRequestsAreRepeatedAndThePollCountsEndTheSession() throws Exception {
        FAACMonitorGUI monitor = monitorPanel();
        int from = board.output().length();
        signal("STOP");
        monitor.setNewDate(new GregorianCalendar(2030, 0, 2, 3, 4));
        monitor.setIsDateUpdateCmdRequested(true);
        waitFor(() -> !monitor.getIsDateUpdateCmdRequested(), "date request given up");
        waitFor(() -> (int) get(view(), "counterUnreplied0x06") >= 2, "polls counted unanswered");
        signal("CONT");
        waitFor(() -> countOccurrences(board.output().substring(from), "<- 02 06 8F") == 10, "the date sent 10 times");
        waitFor(() -> (int) get(view(), "counterUnreplied0x06") == 0 && (int) get(view(), "counterUnreplied0x07") == 0,
                "counts cleared by the replies");
        sleep(1000);
        assertEquals(10, countOccurrences(board.output().substring(from), "<- 02 06 8F"));
        assertTrue(viewFlag("isBoardConnectedUsb"));
        // 0x06 answered, 0x07 not: its own count ends the session
        signal("STOP");
        Thread feeder = new Thread(() -> {
            while (viewFlag("isBoardConnectedUsb")) {
                inject(monitorFrame(4, 10, 10));
                sleep(150);
            }
        });
        feeder.start();
        waitFor(() -> monitorLabel("jLbDisplay").equals("State 04"), "monitor fed");
        assertTrue(answer("OK").contains("Communication with the board was lost"));
        feeder.join();
        assertFalse(viewFlag("isBoardConnectedUsb"));
        assertEquals("Not connected", monitorLabel("jLbDisplay"));
        signal("CONT");
    }

    // ---- helpers ----

    /** Hands a frame to the program's receive listener, as the serial controller does. */
    private static void inject(byte[] frame) {
        SerialBoardController c = get(view(), "serialBoardController");
        set(c, "readBytes", new String(frame, StandardCharsets.ISO_8859_1));
        ((ActionListener) get(view(), "dataListener")).actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, "dataReceived"));
    }

    /** The same from a thread of its own, for frames whose handling waits on the user. */
    private static Thread injectLater(byte[] frame) {
        Thread t = new Thread(() -> inject(frame));
        t.start();
        return t;
    }

    /** A board frame: STX, LEN, OPCODE, four 0x00, DATA, checksum (FAAC_frames' layout). */
    private static byte[] frame(int opcode, int... data) {
        byte[] f = new byte[data.length + 8];
        f[0] = 0x02;
        f[1] = (byte) data.length;
        f[2] = (byte) opcode;
        int sum = f[1] + opcode;
        for (int i = 0; i < data.length; i++) {
            f[7 + i] = (byte) data[i];
            sum += data[i];
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }

    /** Frame 0x86 with a state and the leaf positions, all else zero. */
    private static byte[] monitorFrame(int state, int pos1, int pos2) {
        int[] d = new int[32];
        d[0] = state;
        d[1] = pos1;
        d[2] = pos2;
        return frame(0x86, d);
    }

    /** Holds (STOP) or resumes (CONT) the stand-in process. */
    private static void signal(String sig) throws Exception {
        long pid = ((Process) get(board, "process")).pid();
        new ProcessBuilder("kill", "-" + sig, Long.toString(pid)).start().waitFor();
        // A stop reaches the stand-in's threads one by one: on a busy machine one can still answer.
        if (sig.equals("STOP")) {
            waitFor(() -> stopped(pid), "stand-in stopped");
        }
    }

    /** True once every thread of the process is stopped (state T in Linux /proc). */
    private static boolean stopped(long pid) {
        try (Stream<Path> tasks = Files.list(Path.of("/proc", Long.toString(pid), "task"))) {
            for (Path t : (Iterable<Path>) tasks::iterator) {
                String stat = Files.readString(t.resolve("stat"));
                if (stat.charAt(stat.lastIndexOf(')') + 2) != 'T') {
                    return false;
                }
            }
            return true;
        } catch (IOException ex) {
            return false; // a thread ended while it was read: look again
        }
    }
}
