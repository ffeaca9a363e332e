/*
 * Device stand-in: it stands in for the devices the program talks to (an E145 or E124 gate board, or
 * an XCOM radio box with boards behind it) on a serial line. A plain simulation written from the
 * program's frames (FAAClib), not the devices' firmware.
 */
package standin;

import FAAClib.E124_Remote;
import FAAClib.E124_Settings;
import FAAClib.E145_Remote;
import FAAClib.E145_Settings;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.FAAC_frames;
import com.fazecast.jSerialComm.SerialPort;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Stands in for an E145 board, an E124 board or an XCOM box on one end of a pseudo-terminal pair.
 * <pre>
 * E145 [--password P] [--port PATH | --tty DEVICE]
 * E124 [--password P] [--port PATH | --tty DEVICE] [--bootloader]
 * XCOM [--units NAME:MODEL,NAME:MODEL[,...]] [--password P] [--port PATH | --tty DEVICE]
 *
 * --password    board password (default: the factory one of the settings classes)
 * --port        path the program opens (default /tmp/obnovik-board): socat links it to PATH.standin,
 *               the stand-in's own end; start the program with -Dfaaclib.ports=PATH
 * --tty         open this serial device instead of starting socat
 * --bootloader  the E124 starts in its boot loader (answers 'P' only)
 * --units       the remote units behind the box, each with its own board (default
 *               Gate1:E145,Gate2:E124); a unit given as MODEL alone has no name yet and waits for its
 *               first configuration
 * stdin         a number N: the radio code stored in slot N arrives (at the unit the SDA selects);
 *               "fault [N]": the N-th next boot loader answer (default 1) is its error, NCK (E145) or
 *               H (E124: in place of a 'G' or of a record's CTRL-Q)
 * </pre>
 * Frames are read and written with FAAClib's frame code (FAAC_frames, FAAC_Protocol); the DATA of the
 * board-only replies 0x86, 0x77, 0x88, 0x8B, 0x94, 0x92/0x95 (in FAAC_frames' envelope) and the Cedac
 * replies are laid out here as the headers of FAAC_frames and XcomBox_frames describe them. Every frame received and sent is printed
 * as hex, one line each.
 * <p>
 * The data come from what the program sends and from the simulated gate; only the identity, the
 * factory defaults (fresh E145_Settings/E124_Settings) and the start state (gate closed, no cycles,
 * no codes, one "power on" event) are fixed. Gate states shown on the monitor: 0 closed, 1 opening,
 * 2 open, 3 closing, 4 stopped, 5 manual movement, S0 (0x80) setup, S1 (0x81) BUS-2easy enrolment;
 * leaf positions in percent, 0 closed.
 */
public class DeviceStandIn {

    private static final byte FAAC_START = 0x02, CEDAC_START = 0x7E, CR = 0x0D;
    private static final byte[] CEDAC_OK = {(byte) 0xF0};
    /** Cedac error codes of the box: neither 0x00 nor 0xF0. */
    private static final int ERR_NO_SDA = 0x01, ERR_UNKNOWN_UNIT = 0x02, ERR_NO_UNIT_IN_CONF = 0x03,
            ERR_BAD_REQUEST = 0x04, ERR_UNKNOWN_COMMAND = 0x05;
    private static final int BOX_ID = 0x000B0C01, BOX_SW = 2, BOX_REV = 1, FIRST_UNIT_ADDRESS = 0x00A10001;
    private static final int MAX_PRESENTS = 20, RADIO_DELAY_MS = 300;
    private static final int TICK_MS = 100, PARTIAL_DROP_MS = 1000;
    private static final String DEFAULT_PASSWORD = new E145_Settings().getPassword();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

    private final String model;
    private final String password;
    /** The --port path; the received firmware images are kept next to it. */
    private String portPath;
    private SerialPort port;
    private final Object writeLock = new Object();
    /** The board (E145, E124) or the units behind the box (XCOM). */
    private Board board;
    private final List<Unit> units = new ArrayList<>();
    private volatile Unit sda;
    /** Receive splitting, reader thread only. */
    private final byte[] part = new byte[FAAC_frames.FW_UPDATE_BLOCK_SIZE + 16];
    private int partLen, ignored;
    private long lastByteAt;

    private DeviceStandIn(String model, String password) {
        this.model = model;
        this.password = password;
    }

    public static void main(String[] args) throws Exception {
        String model = args.length > 0 ? args[0].toUpperCase() : "";
        String psw = DEFAULT_PASSWORD, portPath = "/tmp/obnovik-board", tty = null, unitList = "Gate1:E145,Gate2:E124";
        boolean bootloader = false;
        for (int i = 1; i < args.length; i++) {
            String opt = args[i];
            if (opt.equals("--bootloader") && model.equals("E124")) {
                bootloader = true;
            } else if (i + 1 < args.length && opt.equals("--password")) {
                psw = args[++i];
            } else if (i + 1 < args.length && opt.equals("--port")) {
                portPath = args[++i];
            } else if (i + 1 < args.length && opt.equals("--tty")) {
                tty = args[++i];
            } else if (i + 1 < args.length && opt.equals("--units") && model.equals("XCOM")) {
                unitList = args[++i];
            } else {
                usage("unknown option " + opt);
            }
        }
        DeviceStandIn s = new DeviceStandIn(model, psw);
        s.portPath = portPath;
        if (model.equals("E145") || model.equals("E124")) {
            s.board = new Board(s, model, model, 1);
            if (bootloader) {
                s.board.boot = Boot.E124_WAIT_P;
            }
        } else if (model.equals("XCOM")) {
            s.addUnits(unitList);
        } else {
            usage("model E145, E124 or XCOM expected");
        }
        s.open(tty != null ? tty : startSocat(portPath));
        System.out.println(model + " stand-in ready" + (bootloader ? " (boot loader)" : "") + ". Port for the program: "
                + (tty != null ? "the other end of " + tty : portPath + "   (-Dfaaclib.ports=" + portPath + ")"));
        Thread reader = new Thread(s::readLoop, "standin-rx");
        reader.start();
        Thread ticker = new Thread(s::tickLoop, "standin-tick");
        ticker.setDaemon(true);
        ticker.start();
        s.readStdin();
    }

    private static void usage(String why) {
        System.err.println(why + "\nusage: E145|E124|XCOM [--password P] [--port PATH | --tty DEVICE] [--bootloader (E124)]"
                + " [--units NAME:MODEL,... (XCOM)]   (see standin.DeviceStandIn)");
        System.exit(2);
    }

    private void addUnits(String list) {
        for (String item : list.split(",")) {
            String[] nm = item.trim().split(":");
            String m = nm[nm.length - 1].trim().toUpperCase();
            String name = nm.length > 1 && !nm[0].trim().isEmpty() ? nm[0].trim() : null;
            if (nm.length > 2 || !(m.equals("E145") || m.equals("E124")) || units.size() == MAX_PRESENTS) {
                usage("bad unit " + item);
            }
            int address = FIRST_UNIT_ADDRESS + units.size();
            Unit u = new Unit(address, name, new Board(this, name != null ? name : "unit-" + Integer.toHexString(address).toUpperCase(), m, units.size() + 1));
            units.add(u);
            System.out.println("unit " + Integer.toHexString(address).toUpperCase() + ": " + m
                    + (name != null ? " \"" + name + "\"" : ", not configured yet (waits for its first configuration)"));
        }
    }

    // =========================================================================================
    // Serial line
    // =========================================================================================

    /** Starts socat with two linked pseudo-terminals; returns the path of the stand-in's end. */
    private static String startSocat(String portPath) throws IOException, InterruptedException {
        Path own = Paths.get(portPath + ".standin"), other = Paths.get(portPath);
        for (Path p : new Path[] {own, other}) {
            if (Files.isSymbolicLink(p)) {
                Files.delete(p);
            }
        }
        Process socat = new ProcessBuilder("socat", "-d", "-d", "pty,raw,echo=0,link=" + own, "pty,raw,echo=0,link=" + other)
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(socat::destroy));
        Thread log = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(socat.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    System.out.println("[socat] " + line);
                }
                System.out.println("[socat] ended with " + socat.waitFor());
            } catch (IOException | InterruptedException ex) {
                System.out.println("[socat] " + ex);
            }
            System.exit(1);
        }, "standin-socat");
        log.setDaemon(true);
        log.start();
        for (int i = 0; i < 50 && !(Files.exists(own) && Files.exists(other)); i++) {
            Thread.sleep(100);
        }
        if (!Files.exists(own)) {
            throw new IOException("socat made no pseudo-terminal " + own);
        }
        return own.toRealPath().toString();
    }

    /** Opens the stand-in's end with the line settings of SerialBoardController (115200 8N1). */
    private void open(String device) {
        port = SerialPort.getCommPort(device);
        if (!port.openPort()) {
            System.err.println("cannot open " + device);
            System.exit(1);
        }
        port.setComPortParameters(115200, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        port.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, TICK_MS, 0);
    }

    private void send(String who, byte[] bytes) {
        synchronized (writeLock) {
            log(who, "-> " + hex(bytes, bytes.length));
            port.writeBytes(bytes, bytes.length);
        }
    }

    static void log(String who, String text) {
        System.out.println(LocalTime.now().format(TIME) + " [" + who + "] " + text);
    }

    /** Hex of the first len bytes; frames longer than 96 bytes (firmware blocks) are cut. */
    static String hex(byte[] b, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len && i < 96; i++) {
            sb.append(i > 0 ? " " : "").append(String.format("%02X", b[i] & 0xFF));
        }
        return len > 96 ? sb + " ... (" + len + " bytes)" : sb.toString();
    }

    private String who() {
        return board != null ? board.label : "XCOM";
    }

    private void readLoop() {
        byte[] buf = new byte[1024];
        while (true) {
            int n = port.readBytes(buf, buf.length);
            if (n < 0) {
                System.err.println("serial line closed");
                System.exit(1);
            }
            long now = System.currentTimeMillis();
            if (n == 0 && ignored > 0 && now - lastByteAt >= 300) {
                log(who(), "<- " + ignored + " byte(s) outside any frame, ignored");
                ignored = 0;
            }
            if (partLen > 0 && now - lastByteAt >= PARTIAL_DROP_MS) {
                log(who(), "<- " + hex(part, partLen) + "   incomplete, dropped");
                partLen = 0;
            }
            for (int i = 0; i < n; i++) {
                received(buf[i], now);
            }
        }
    }

    /**
     * Splits the bytes as SerialBoardController does: 0x02 starts a FAAC frame, 0x7E a Cedac frame;
     * in the E145 boot loader 'U', 'L' and 'B' start the US, length and block messages (FAAC_frames),
     * in the E124 one 'S' starts an S19 record (delimited by its count) and 'P' stands alone.
     */
    private void received(byte b, long now) {
        lastByteAt = now;
        Boot boot = board != null ? board.bootState() : Boot.NONE;
        if (partLen == 0) {
            boolean starts = b == FAAC_START || b == CEDAC_START
                    || (boot == Boot.E145 && (b == 'U' || b == 'L' || b == 'B')) || (boot == Boot.E124_RECORDS && b == 'S');
            if (!starts) {
                if (b == 'P' && boot != Boot.NONE && boot != Boot.E145) {
                    log(who(), "<- 50");
                    board.bootP();
                } else if (b != CR && b != '\n') {
                    ignored++;
                }
                return;
            }
        }
        part[partLen++] = b;
        int need = needed();
        if (need == partLen || need < 0 || need > part.length) {
            byte[] f = Arrays.copyOf(part, partLen);
            partLen = 0;
            dispatch(f);
        }
    }

    /** Length of the frame begun in part, 0 while unknown, -1 for a record whose count is no hex. */
    private int needed() {
        switch (part[0]) {
            case FAAC_START:
                return partLen < 2 ? 0 : (part[1] & 0xFF) + 8;
            case CEDAC_START:
                return partLen < 2 ? 0 : (part[1] & 0xFF) + 4;
            case 'U':
                return 3;
            case 'L':
                return 7;
            case 'B':
                return partLen < 6 ? 0 : (((part[4] & 0xFF) << 8) | (part[5] & 0xFF)) + 8;
            default:
                if (partLen < 4) {
                    return 0;
                }
                int count = hexByte(part[2], part[3]);
                return count < 0 ? -1 : 4 + 2 * count;
        }
    }

    private void dispatch(byte[] f) {
        if (f[0] == FAAC_START && board != null) {
            log(board.label, "<- " + hex(f, f.length));
            board.request(f);
        } else if (f[0] == FAAC_START) {
            Unit u = sda;
            log("XCOM", "<- " + hex(f, f.length) + (u != null ? "   relayed to " + u.board.label : "   no destination (SDA) set: not relayed"));
            if (u != null) {
                u.board.request(f);
            }
        } else if (f[0] == CEDAC_START && board == null) {
            log("XCOM", "<- " + hex(f, f.length));
            box(f);
        } else if (f[0] == CEDAC_START) {
            log(board.label, "<- " + hex(f, f.length) + "   Cedac frame: not for a board");
        } else {
            log(board.label, "<- " + hex(f, f.length));
            board.bootMessage(f);
        }
    }

    private void tickLoop() {
        while (true) {
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException ex) {
                return;
            }
            long now = System.currentTimeMillis();
            if (board != null) {
                board.tick(now);
            }
            for (Unit u : units) {
                u.board.tick(now);
            }
        }
    }

    /** A number typed on stdin: the radio code stored in that slot arrives. */
    private void readStdin() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            Unit u = sda;
            Board b = board != null ? board : u != null ? u.board : units.get(0).board;
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("fault")) {
                    b.fault(w.length > 1 ? Integer.parseInt(w[1]) : 1);
                } else {
                    b.codeArrives(Integer.parseInt(w[0]), System.currentTimeMillis());
                }
            } catch (NumberFormatException ex) {
                System.out.println("type the slot number of a stored radio code, or fault [N]");
            }
        }
    }

    // =========================================================================================
    // XCOM box (Cedac frames, table at the top of XcomBox_frames)
    // =========================================================================================

    /** A remote unit behind the box. */
    private static final class Unit {
        final int address;
        final Board board;
        String name;
        /** In the present list once named and authorised; else waiting for its first configuration. */
        boolean authorised;
        boolean confStarted;

        Unit(int address, String name, Board board) {
            this.address = address;
            this.name = name;
            this.board = board;
            this.authorised = name != null;
        }
    }

    private void box(byte[] f) {
        int n = f[1] & 0xFF, op = f[2] & 0xFF;
        if (f[f.length - 1] != (byte) sum(f, 1, f.length - 1)) {
            log("XCOM", "   bad checksum: not answered");
            return;
        }
        byte[] d = Arrays.copyOfRange(f, 3, 3 + n);
        if (op >= 0xE0) {
            sleep(RADIO_DELAY_MS);
        }
        Unit u = d.length >= 4 ? unitAt(d) : null;
        switch (op) {
            case 0x01:
                cedac(op, d.length == 1 && d[0] == 0x01 ? CEDAC_OK : error(ERR_BAD_REQUEST));
                break;
            case 0x02:
                cedac(op, CEDAC_OK, int4(BOX_ID), new byte[] {BOX_SW, BOX_REV});
                break;
            case 0x03:
                sdaCommand(d);
                break;
            case 0xE7: {
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                for (Unit p : units) {
                    if (p.authorised) {
                        list.writeBytes(int4(p.address));
                    }
                }
                cedac(op, CEDAC_OK, new byte[] {(byte) (list.size() / 4)}, list.toByteArray());
                break;
            }
            case 0xED:
                if (u == null || !u.authorised) {
                    cedac(op, error(ERR_UNKNOWN_UNIT));
                } else {
                    cedac(op, CEDAC_OK, int4(u.address), u.name.getBytes(StandardCharsets.ISO_8859_1));
                }
                break;
            case 0xEC: {
                Unit waiting = units.stream().filter(p -> !p.authorised).findFirst().orElse(null);
                cedac(op, waiting == null ? error(ERR_NO_UNIT_IN_CONF) : CEDAC_OK, waiting == null ? new byte[0] : int4(waiting.address));
                break;
            }
            case 0xE0:
                if (u != null && !u.authorised) {
                    u.confStarted = true;
                }
                cedac(op, u != null && u.confStarted ? CEDAC_OK : error(ERR_NO_UNIT_IN_CONF));
                break;
            case 0xE2:
                if (u != null && u.confStarted && d.length > 4) {
                    u.name = new String(d, 4, d.length - 4, StandardCharsets.ISO_8859_1);
                }
                cedac(op, u != null && u.confStarted && d.length > 4 ? CEDAC_OK : error(ERR_BAD_REQUEST));
                break;
            case 0xE3: {
                boolean ok = u != null && u.confStarted && u.name != null;
                if (ok) {
                    u.authorised = true;
                    u.confStarted = false;
                    u.board.label = u.name;
                    log("XCOM", "   unit " + Integer.toHexString(u.address).toUpperCase() + " configured as \"" + u.name + "\"");
                }
                cedac(op, ok ? CEDAC_OK : error(ERR_NO_UNIT_IN_CONF));
                break;
            }
            default:
                cedac(op, error(ERR_UNKNOWN_COMMAND));
        }
    }

    /** 0x03: 01 SDA active?, 02 delete, 03 ADDR set. */
    private void sdaCommand(byte[] d) {
        int sub = d.length > 0 ? d[0] : -1;
        Unit u = d.length == 5 ? unitAt(Arrays.copyOfRange(d, 1, 5)) : null;
        if (sub == 0x01) {
            cedac(0x03, sda != null ? CEDAC_OK : error(ERR_NO_SDA));
        } else if (sub == 0x02 && d.length == 1) {
            sda = null;
            cedac(0x03, CEDAC_OK);
        } else if (sub == 0x03 && u != null && u.authorised) {
            sda = u;
            cedac(0x03, CEDAC_OK);
        } else {
            cedac(0x03, error(sub == 0x03 && d.length == 5 ? ERR_UNKNOWN_UNIT : ERR_BAD_REQUEST));
        }
    }

    private Unit unitAt(byte[] d) {
        int a = FAAC_Protocol.byteArrayToInt(Arrays.copyOf(d, 4));
        return units.stream().filter(p -> p.address == a).findFirst().orElse(null);
    }

    /** Sends a Cedac reply: 0x7E, LEN, OPCODE, DATA (status first), CHK. */
    private void cedac(int opcode, byte[]... parts) {
        ByteArrayOutputStream d = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            d.writeBytes(p);
        }
        byte[] f = new byte[d.size() + 4];
        f[0] = CEDAC_START;
        f[1] = (byte) d.size();
        f[2] = (byte) opcode;
        System.arraycopy(d.toByteArray(), 0, f, 3, d.size());
        f[f.length - 1] = (byte) sum(f, 1, f.length - 1);
        send("XCOM", f);
    }

    private static byte[] error(int code) {
        return new byte[] {(byte) code};
    }

    private static byte[] int4(int v) {
        return FAAC_Protocol.intTo4bytes_MSBfirst(v);
    }

    // =========================================================================================
    // Helpers
    // =========================================================================================

    static int sum(byte[] b, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) {
            s += b[i] & 0xFF;
        }
        return s & 0xFF;
    }

    /** Value of two hex digits, -1 if they are none. */
    static int hexByte(byte hi, byte lo) {
        int h = Character.digit(hi, 16), l = Character.digit(lo, 16);
        return h < 0 || l < 0 ? -1 : (h << 4) | l;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /** Boot loader state of a board. */
    private enum Boot { NONE, E145, E124_WAIT_P, E124_RECORDS }

    /** DATA writer, numbers MSB first, as FAAC_frames lays them out. */
    private static final class Data {
        private final ByteArrayOutputStream b = new ByteArrayOutputStream();

        Data u8(int v) {
            b.write(v);
            return this;
        }

        Data u16(int v) {
            return u8(v >> 8).u8(v);
        }

        Data u32(int v) {
            return u16(v >>> 16).u16(v);
        }

        Data str(String s, int n) {
            byte[] t = s.getBytes(StandardCharsets.ISO_8859_1);
            for (int i = 0; i < n; i++) {
                u8(i < t.length ? t[i] : 0);
            }
            return this;
        }

        /** The board reply: FAAC_frames' envelope with the four 0x00 of a board reply. */
        byte[] frame(int opcode) {
            return FAAC_frames.frame(opcode, null, b.toByteArray());
        }
    }

    // =========================================================================================
    // Board
    // =========================================================================================

    /** A simulated board: its stored data, its gate, its boot loader. */
    private static final class Board {

        static final int CLOSED = 0, OPENING = 1, OPEN = 2, CLOSING = 3, STOPPED = 4, MANUAL = 5, SETUP = 0x80, ENROLMENT = 0x81;
        /** Percent per tick: a full travel in about 3.5 s. */
        static final int STEP = 3;
        static final int SETUP_MS = 4000, ENROLMENT_MS = 2000, HOLD_MS = 1200, NO_MOV_HOLD_MS = 3000, ERASE_MS = 300, CODE_PERIOD_MS = 45000;
        static final int NACK_UNKNOWN = 1, NACK_INDEX = 2, NACK_DATA = 3;
        /** Day slots of the timer: 0..6 Sunday..Saturday, 7 holiday (FAAC_Timer). */
        static final int TIMER_DAYS = 8;
        /** Input code "inactive" (FAAC_Settings.input). */
        static final int INACTIVE = 13;
        /** Movement bit of each BUS-2easy command code 0..12 (FAAC_Settings.input codes, FAAC_Commands bits). */
        static final int[] COMMAND_BIT = {31, 30, 29, 28, 17, 2, 3, 21, 9, 10, 27, 25, 26};
        /** Writes: need the password. */
        static final List<Integer> WRITES = List.of(0x81, 0x82, 0x83, 0x84, 0x9C, 0x8C, 0x8D, 0x8E, 0x93, 0x90, 0x9D, 0x9E, 0xA0,
                0x85, 0x87, 0x8A, 0x8F);

        final DeviceStandIn io;
        volatile String label;
        final String model;
        final boolean e124;
        String password;
        final FAAC_Settings settings;
        final FAAC_Remote remote;
        final FAAC_NETCOM netcom = new FAAC_NETCOM();
        final FAAC_GCOM gcom = new FAAC_GCOM();
        final FAAC_Timer timer = new FAAC_Timer();
        // identity
        final String serial;
        final char sw1, sw2, versionMem;
        int fwDay, fwMonth, fwYear;
        // logs, newest first: event, minutes, hour, day, month, year - 2000, absolute cycles
        final int logCapacity = new FAAC_Logs().getNbLogsOnBoard();
        final LinkedList<int[]> logs = new LinkedList<>();
        Duration clockOffset = Duration.ZERO;
        int cyclesAbs, cyclesPartial;
        // gate
        int state = CLOSED;
        final int[] pos = new int[2], target = new int[2];
        boolean partialMove, emergencyMem;
        long leaf1CloseAt, pauseUntil, specialUntil, lastMovAt, lastNoMovAt, lastCfgWriteAt, radioLedUntil, nextCodeAt;
        int movWord, noMovWord, subscribed, currentCode = 0xFF;
        final Random random = new Random();
        // boot loader
        Boot boot = Boot.NONE;
        final ByteArrayOutputStream image = new ByteArrayOutputStream();
        int fwTotal = -1, fwBlocks, fwNext;
        long gDueAt;
        boolean recordSeen;
        /** Boot loader answers left until the spoiled one (0: none spoiled). */
        int faultIn;

        Board(DeviceStandIn io, String label, String model, int number) {
            this.io = io;
            this.label = label;
            this.model = model;
            this.e124 = model.equals("E124");
            this.password = io.password;
            settings = e124 ? new E124_Settings(password) : new E145_Settings(password);
            remote = e124 ? new E124_Remote() : new E145_Remote();
            serial = String.format("%s%08d", model, 24000 + number);
            sw1 = e124 ? '1' : '2';
            sw2 = e124 ? '4' : '1';
            versionMem = e124 ? 'B' : 'C';
            fwDay = 12;
            fwMonth = 3;
            fwYear = 24;
            long now = System.currentTimeMillis();
            lastCfgWriteAt = now - 60000;
            nextCodeAt = now + CODE_PERIOD_MS;
            log(7);
        }

        synchronized Boot bootState() {
            return boot;
        }

        private void send(byte[] f) {
            io.send(label, f);
        }

        private void ack(int opcode, int index) {
            send(FAAC_frames.getFrameAck0xF0(opcode, index));
        }

        private LocalDateTime clock() {
            return LocalDateTime.now().plus(clockOffset);
        }

        private void log(int event) {
            LocalDateTime c = clock();
            logs.addFirst(new int[] {event, c.getMinute(), c.getHour(), c.getDayOfMonth(), c.getMonthValue(), c.getYear() - 2000, cyclesAbs});
            if (logs.size() > logCapacity) {
                logs.removeLast();
            }
        }

        private int codesInMemory() {
            int n = 0;
            for (int i = 0; i < remote.getRadioCodeArray().length; i++) {
                n += remote.isNotNullCode(i) ? 1 : 0;
            }
            return n;
        }

        private boolean twoLeaves() {
            return settings.getMotorsNb() == 2;
        }

        // ---- application frames ----

        synchronized void request(byte[] f) {
            try {
                FAAC_Protocol.CheckFrame(f);
            } catch (IllegalArgumentException ex) {
                DeviceStandIn.log(label, "   invalid frame (" + ex.getMessage() + "): not answered");
                return;
            }
            if (boot != Boot.NONE) {
                DeviceStandIn.log(label, "   in the boot loader: not answered");
                return;
            }
            int op = f[2] & 0xFF;
            String wirePassword = password.length() > 4 ? password.substring(0, 4) : password;
            if (WRITES.contains(op) && !FAAC_frames.getFramePassword(f).equals(wirePassword)) {
                send(FAAC_frames.getFrame0xF8(op));
                return;
            }
            try {
                answer(op, f, System.currentTimeMillis());
            } catch (IllegalArgumentException ex) {
                DeviceStandIn.log(label, "   " + ex.getMessage());
                send(FAAC_frames.getFrameNack0xFF(op, NACK_DATA));
            }
        }

        private void answer(int op, byte[] f, long now) {
            int i;
            switch (op) {
                case 0x01: send(FAAC_frames.getFrame0x81("", settings)); break;
                case 0x02: send(FAAC_frames.getFrame0x82("", settings)); break;
                case 0x03: send(FAAC_frames.getFrame0x83("", settings)); break;
                case 0x04: send(FAAC_frames.getFrame0x84("", settings, model)); break;
                case 0x0C: send(FAAC_frames.getFrame0x9C("", settings, model)); break;
                case 0x2C: send(FAAC_frames.getFrame0x8C("", netcom)); break;
                case 0x2D: send(FAAC_frames.getFrame0x8D("", gcom)); break;
                case 0x2E: send(FAAC_frames.getFrame0x8E("", gcom)); break;
                case 0x30: send(FAAC_frames.getFrame0x93("", gcom)); break;
                case 0x0D: send(FAAC_frames.getFrame0x9D("", timer)); break;
                case 0x0E: send(FAAC_frames.getFrame0x9E("", remote)); break;
                case 0x06: send(monitor(now)); break;
                case 0x08: send(identity()); break;
                case 0x0B: send(bus(now)); break;
                case 0x14: send(new Data().u8(currentCode).u8(codesInMemory()).frame(0x94)); break;
                case 0x0A:
                case 0x11: send(logEntry(op == 0x0A ? 0x92 : 0x95, FAAC_frames.getRequestIndex(f))); break;
                case 0x07:
                    send(e124 ? motors(now) : FAAC_frames.getFrameNack0xFF(op, NACK_UNKNOWN));
                    break;
                case 0x10:
                    i = FAAC_frames.getRequestIndex(f);
                    send(i < TIMER_DAYS ? FAAC_frames.getFrame0x90("", i, timer) : FAAC_frames.getFrameNack0xFF(op, NACK_INDEX));
                    break;
                case 0x20:
                    i = FAAC_frames.getRequestIndex(f);
                    send(i < remote.getRadioCodeArray().length ? FAAC_frames.getFrame0xA0("", i, remote)
                            : FAAC_frames.getFrameNack0xFF(op, NACK_INDEX));
                    break;
                case 0x81: FAAC_frames.parseFrame0x81(f, settings); written(op, 0, now); break;
                case 0x82: FAAC_frames.parseFrame0x82(f, settings); written(op, 0, now); break;
                case 0x83: FAAC_frames.parseFrame0x83(f, settings); written(op, 0, now); break;
                case 0x84: FAAC_frames.parseFrame0x84(f, settings, model); written(op, 0, now); break;
                case 0x9C: FAAC_frames.parseFrame0x9C(f, settings, model); written(op, 0, now); break;
                case 0x8C: FAAC_frames.parseFrame0x8C(f, netcom); written(op, 0, now); break;
                case 0x8D: FAAC_frames.parseFrame0x8D(f, gcom); written(op, 0, now); break;
                case 0x8E: FAAC_frames.parseFrame0x8E(f, gcom); written(op, 0, now); break;
                case 0x93: FAAC_frames.parseFrame0x93(f, gcom); written(op, 0, now); break;
                case 0x9D: FAAC_frames.parseFrame0x9D(f, timer); written(op, 0, now); break;
                case 0x9E: FAAC_frames.parseFrame0x9E(f, remote); written(op, 0, now); break;
                case 0x90:
                    i = FAAC_frames.parseFrame0x90(f, timer);
                    if (i < 0) {
                        send(FAAC_frames.getFrameNack0xFF(op, NACK_INDEX));
                    } else {
                        written(op, i, now);
                    }
                    break;
                case 0xA0:
                    i = FAAC_frames.parseFrame0xA0(f, remote);
                    if (i < 0) {
                        send(FAAC_frames.getFrameNack0xFF(op, NACK_INDEX));
                    } else {
                        written(op, i, now);
                    }
                    break;
                case 0x87:
                    password = FAAC_frames.getNewPassword0x87(f);
                    settings.setPassword(password);
                    ack(op, 0);
                    DeviceStandIn.log(label, "   password changed to \"" + password + "\"");
                    break;
                case 0x8F: setDate(f); break;
                case 0x85: commands(f, now); break;
                case 0x8A: movement(f, now); break;
                default:
                    send(FAAC_frames.getFrameNack0xFF(op, NACK_UNKNOWN));
            }
        }

        /** ACK of a write; a burst of writes is logged as one "configuration written" event. */
        private void written(int opcode, int index, long now) {
            ack(opcode, index);
            if (now - lastCfgWriteAt > 10000) {
                log(13);
            }
            lastCfgWriteAt = now;
        }

        private void setDate(byte[] f) {
            int[] v = FAAC_frames.getDate0x8F(f);
            LocalDateTime set;
            try {
                set = LocalDateTime.of(2000 + v[5], v[4], v[2], v[1], v[0]);
            } catch (DateTimeException ex) {
                throw new IllegalArgumentException("bad date: " + ex.getMessage());
            }
            clockOffset = Duration.between(LocalDateTime.now(), set);
            ack(0x8F, 0);
            log(6);
        }

        /**
         * 0x85: each command acts once, on its rising bit (the program repeats the frame while the bit
         * is high, and sends nothing once it is low: a word not repeated for NO_MOV_HOLD_MS is over).
         */
        private void commands(byte[] f, long now) {
            int w = FAAC_frames.getRequestWord(f), rising = w & ~noMovWord;
            noMovWord = w;
            lastNoMovAt = now;
            ack(0x85, 0);
            if (bit(rising, 0)) {
                stopGate();
                movWord = 0;
                log(4);
                note("reset");
            }
            if (bit(rising, 1) && state != SETUP) {
                target[0] = 0;
                target[1] = 0;
                leaf1CloseAt = now;
                pauseUntil = 0;
                state = SETUP;
                specialUntil = now + SETUP_MS;
                log(5);
                note("setup running");
            }
            if (bit(rising, 2)) {
                cyclesPartial = 0;
                log(11);
                note("partial cycles zeroed");
            }
            if (bit(rising, 3) && state != ENROLMENT && state != SETUP) {
                stopGate();
                state = ENROLMENT;
                specialUntil = now + ENROLMENT_MS;
                note("BUS-2easy enrolment running");
            }
            if (bit(rising, 4)) {
                emergencyMem = false;
                note("emergency memory zeroed");
            }
            if (bit(rising, 7)) {
                for (FAAC_Remote.RadioCode c : remote.getRadioCodeArray()) {
                    c.setData(new byte[c.getData().length]);
                }
                currentCode = 0xFF;
                log(12);
                note("all radio codes deleted");
            }
            if (bit(rising, 8)) {
                stopGate();
                boot = e124 ? Boot.E124_WAIT_P : Boot.E145;
                fwTotal = -1;
                note("firmware update: boot loader started");
            }
        }

        /** 0x8A: commands act on rising bits; manual (05..08) and emergency bits hold while repeated. */
        private void movement(byte[] f, long now) {
            int w = FAAC_frames.getRequestWord(f), rising = w & ~movWord;
            movWord = w;
            lastMovAt = now;
            ack(0x8A, 0);
            if (w == 0) {
                release();
            }
            if (rising == 0 || state == SETUP || state == ENROLMENT) {
                return;
            }
            if ((rising & 0xF0000000) != 0) {
                emergencyMem |= bit(rising, 30) || bit(rising, 31);
                log(9);
            }
            if (bit(rising, 0) || bit(rising, 1) || bit(rising, 4)) {
                log(8);
            }
            if (bit(rising, 17)) {
                stopGate();
            } else if ((bit(rising, 0) || bit(rising, 4)) && state == OPENING) {
                stopGate();
            } else if (bit(rising, 1) && state == CLOSING) {
                open(100, 100, false, now);
            } else if (bit(rising, 2) || bit(rising, 9) || bit(rising, 25) || bit(rising, 28) || bit(rising, 30)) {
                open(100, 100, false, now);
            } else if (bit(rising, 3) || bit(rising, 10) || bit(rising, 26)) {
                open(settings.getPartialOpeningOpenB(), 0, true, now);
            } else if (bit(rising, 21) || bit(rising, 27) || bit(rising, 29) || bit(rising, 31)) {
                close(now);
            }
        }

        private static boolean bit(int word, int n) {
            return ((word >>> n) & 1) != 0;
        }

        private void note(String what) {
            DeviceStandIn.log(label, "   " + what);
        }

        // ---- gate ----

        private long pauseMs() {
            return 1000L * (partialMove ? settings.getTimePauseB_sec() : settings.getTimePauseA_sec());
        }

        private boolean closed() {
            return pos[0] == 0 && pos[1] == 0;
        }

        private void open(int p1, int p2, boolean partial, long now) {
            int t2 = twoLeaves() ? p2 : 0;
            if ((state == OPEN || state == OPENING) && target[0] == p1 && target[1] == t2) {
                if (pauseUntil > 0) {
                    pauseUntil = now + pauseMs();
                }
                return;
            }
            if (closed()) {
                cyclesAbs++;
                cyclesPartial++;
            }
            target[0] = p1;
            target[1] = t2;
            partialMove = partial;
            pauseUntil = 0;
            state = OPENING;
            log(1);
        }

        private void close(long now) {
            if (state == CLOSED || state == CLOSING) {
                return;
            }
            target[0] = 0;
            target[1] = 0;
            leaf1CloseAt = pos[1] > 0 ? now + 1000L * settings.getTimeDelayCloseAnta_sec() : now;
            pauseUntil = 0;
            state = CLOSING;
            log(2);
        }

        private void stopGate() {
            if (state == OPENING || state == CLOSING || state == OPEN || state == MANUAL) {
                log(3);
            }
            target[0] = pos[0];
            target[1] = pos[1];
            pauseUntil = 0;
            state = closed() ? CLOSED : STOPPED;
        }

        /** Release of the held movement bits (a 0x8A without bits, or none for HOLD_MS). */
        private void release() {
            movWord = 0;
            if (state == MANUAL) {
                state = closed() ? CLOSED : STOPPED;
            }
        }

        /** Automatic closing after the pause for the automatic logics (A..., S..., AP). */
        private boolean autoClose() {
            String logic = settings.getLogicFlag().getLogic();
            return logic.startsWith("A") || logic.startsWith("S");
        }

        private boolean leafMoving(int leaf, long now) {
            if (state == MANUAL) {
                return bit(movWord, 5 + 2 * leaf) || bit(movWord, 6 + 2 * leaf);
            }
            return pos[leaf] != target[leaf] && !(leaf == 0 && target[0] < pos[0] && now < leaf1CloseAt);
        }

        synchronized void tick(long now) {
            if (boot == Boot.E124_RECORDS && !recordSeen && now >= gDueAt) {
                gDueAt = Long.MAX_VALUE;
                if (faulty()) {
                    send(new byte[] {'H'});
                    boot = Boot.E124_WAIT_P;
                } else {
                    send(new byte[] {'G'});
                }
            }
            if (boot != Boot.NONE) {
                return;
            }
            if (noMovWord != 0 && now - lastNoMovAt > NO_MOV_HOLD_MS) {
                noMovWord = 0;
            }
            if (movWord != 0 && now - lastMovAt > HOLD_MS) {
                release();
            }
            boolean manual = false;
            for (int leaf = 0; leaf < 2 && state != SETUP && state != ENROLMENT; leaf++) {
                int dir = bit(movWord, 5 + 2 * leaf) ? 1 : bit(movWord, 6 + 2 * leaf) ? -1 : 0;
                if (dir != 0 && (leaf == 0 || twoLeaves())) {
                    pos[leaf] = Math.max(0, Math.min(100, pos[leaf] + dir * STEP));
                    target[0] = pos[0];
                    target[1] = pos[1];
                    pauseUntil = 0;
                    manual = true;
                }
            }
            if (manual) {
                state = MANUAL;
            } else {
                boolean moving = false;
                for (int leaf = 0; leaf < 2; leaf++) {
                    if (leafMoving(leaf, now)) {
                        int diff = target[leaf] - pos[leaf];
                        pos[leaf] += Integer.signum(diff) * Math.min(STEP, Math.abs(diff));
                    }
                    moving |= pos[leaf] != target[leaf];
                }
                if ((state == OPENING || state == CLOSING) && !moving) {
                    state = closed() ? CLOSED : OPEN;
                    pauseUntil = state == OPEN && autoClose() ? now + pauseMs() : 0;
                }
            }
            if ((state == SETUP || state == ENROLMENT) && now >= specialUntil) {
                if (state == ENROLMENT) {
                    subscribed = enrolled();
                    note("BUS-2easy devices enrolled: " + String.format("%08X", subscribed));
                }
                state = closed() ? CLOSED : STOPPED;
            }
            if (state == OPEN && pauseUntil > 0 && now >= pauseUntil) {
                close(now);
            }
            if (now >= nextCodeAt) {
                nextCodeAt = now + CODE_PERIOD_MS;
                int n = codesInMemory();
                for (int i = 0, k = n > 0 ? random.nextInt(n) : -1; k >= 0 && i < remote.getRadioCodeArray().length; i++) {
                    if (remote.isNotNullCode(i) && k-- == 0) {
                        codeArrives(i, now);
                    }
                }
            }
        }

        /** A transmitter is pressed: the board recognises the code if a slot holds it. */
        synchronized void codeArrives(int slot, long now) {
            radioLedUntil = now + 1000;
            if (remote.isNotNullCode(slot)) {
                currentCode = slot;
                note("radio code of slot " + slot + " received");
            } else {
                note("radio code received: slot " + slot + " holds no code");
            }
        }

        /** Devices on the bus: those the configuration gives a function, and the encoders fitted. */
        private int enrolled() {
            int s = 0;
            for (int r = 0; r < settings.getSec2easyTypeArray().length; r++) {
                if (settings.getSec2easyTypeArray(r).getInTypeWithoutNcFs() != INACTIVE) {
                    s |= 1 << (31 - r);
                }
            }
            for (int r = 0; r < settings.getDatImp2easyTypeArray().length; r++) {
                if (settings.getDatImp2easyTypeArray(r).getInTypeWithoutNcFs() != INACTIVE) {
                    s |= 1 << (15 - r);
                }
            }
            return s | (settings.getEncoderMotor1() != 0 ? 1 : 0) | (settings.getEncoderMotor2() != 0 && twoLeaves() ? 2 : 0);
        }

        // ---- board replies ----

        private boolean emergency(long now) {
            return emergencyMem || ((movWord & 0xF0000000) != 0 && now - lastMovAt <= HOLD_MS);
        }

        private boolean lock(int leaf) {
            FAAC_Settings.TypeLock t = leaf == 0 ? settings.getTypeLock1() : settings.getTypeLock2();
            return pos[leaf] < 10 && ((state == OPENING && t.get1_BeforeOpen()) || (state == CLOSING && t.get0_BeforeClose()));
        }

        /** Output OUT1/OUT2 (index 0/1) after its function code (FAAC_Settings.output) and NC bit. */
        private boolean output(int i, long now) {
            FAAC_Settings.output o = settings.getOutType(i);
            boolean moving = state == OPENING || state == CLOSING || state == MANUAL;
            boolean on;
            switch (o.getOutTypeWithoutNc()) {
                case 0: case 1: on = true; break;
                case 2: on = state != CLOSED; break;
                case 3: case 7: on = moving; break;
                case 5: on = state == OPEN; break;
                case 6: on = state == CLOSED; break;
                case 8: on = emergency(now); break;
                case 9: on = state == OPENING; break;
                case 10: on = state == CLOSING; break;
                case 11: on = lock(0) || lock(1); break;
                case 16: on = leafMoving(0, now); break;
                case 17: on = leafMoving(1, now); break;
                default: on = false;
            }
            return on != o.isOutNc();
        }

        /** 0x86 (FAAC_frames' monitor layout). */
        private byte[] monitor(long now) {
            LocalDateTime c = clock();
            int pause = state == OPEN && pauseUntil > now ? (int) ((pauseUntil - now + 999) / 1000) : 0;
            boolean moving = state == OPENING || state == CLOSING || state == MANUAL;
            int alarms = (settings.getProgrammingFlag().get04_AssistanceReq() && cyclesPartial >= settings.getNbcycleAssistance() ? 1 << 2 : 0)
                    | (codesInMemory() == remote.getRadioCodeArray().length ? 1 << 6 : 0)
                    | (!password.equals(DEFAULT_PASSWORD) ? 1 << 8 : 0)
                    | (emergency(now) ? 1 << 10 : 0)
                    | (partialMove && state == OPENING ? 1 << 14 : 0)
                    | (partialMove && state == CLOSING ? 1 << 15 : 0)
                    | (partialMove && state == OPEN ? 1 << 16 : 0)
                    | (state == MANUAL ? 1 << 29 : 0);
            int alarmsBis = (timer.isTimerEnabled() ? 1 : 0)
                    | (settings.getEncoderMotor1() != 0 ? 1 << 8 : 0) | (settings.getEncoderMotor2() != 0 ? 1 << 9 : 0);
            int inputs = 0;
            for (int i = 0; i < settings.getInType().length; i++) {
                inputs |= settings.getInType(i).isInNc() ? 1 << i : 0;
            }
            int leds = inputs | (output(1, now) ? 1 << 6 : 0) | (output(0, now) ? 1 << 7 : 0);
            int physical = inputs | (now < radioLedUntil ? 1 << 5 : 0) | (lock(0) ? 1 << 11 : 0) | (!e124 && lock(1) ? 1 << 12 : 0);
            return new Data().u8(state).u8(pos[0]).u8(pos[1]).u16(pause)
                    .u8(c.getMinute()).u8(c.getHour()).u8(c.getDayOfMonth()).u8(c.getDayOfWeek().getValue() % 7)
                    .u8(c.getMonthValue()).u8(c.getYear() - 2000)
                    .u16(moving ? 2380 : 2400).u32(cyclesPartial).u32(0).u32(alarms).u16(alarmsBis)
                    .u8(e124 ? 1 : 0).u16(leds).u16(physical).frame(0x86);
        }

        /** 0x77, E124 only: motor and battery voltage, currents, speeds (slower near the ends). */
        private byte[] motors(long now) {
            Data d = new Data().u16(state == OPENING || state == CLOSING || state == MANUAL ? 3450 : 3600).u16(2720);
            int[] force = {settings.getForceOpenMotor1(), settings.getForceOpenMotor2()};
            for (int leaf = 0; leaf < 2; leaf++) {
                d.u16(leafMoving(leaf, now) ? 60 + 2 * force[leaf] : 0);
            }
            for (int leaf = 0; leaf < 2; leaf++) {
                d.u8(!leafMoving(leaf, now) ? 0 : state != MANUAL && Math.abs(target[leaf] - pos[leaf]) <= 10 ? 30 : 100);
            }
            return d.frame(0x77);
        }

        /** 0x88: identity and counters. */
        private byte[] identity() {
            return new Data().str(model, 4).u8(sw1).u8(sw2).str(serial, 12).u8(fwDay).u8(fwMonth).u8(fwYear)
                    .u32(cyclesAbs).u8(versionMem).u16(logs.size()).u8(codesInMemory()).u8(0).frame(0x88);
        }

        /** 0x8B: enrolled devices, device errors (none), safety and command devices now engaged. */
        private byte[] bus(long now) {
            int held = now - lastMovAt <= HOLD_MS ? movWord : 0;
            int sec = 0, dat = 0;
            for (int r = 0; r < 16; r++) {
                int code = settings.getSec2easyTypeArray(r).getInTypeWithoutNcFs();
                boolean engaged = ((bit(held, 0) || bit(held, 4)) && (code == 15 || code == 17)) || (bit(held, 1) && (code == 16 || code == 17));
                sec |= bit(subscribed, 31 - r) && engaged ? 1 << (15 - r) : 0;
            }
            for (int r = 0; r < settings.getDatImp2easyTypeArray().length; r++) {
                int code = settings.getDatImp2easyTypeArray(r).getInTypeWithoutNcFs();
                boolean engaged = code < COMMAND_BIT.length && bit(held, COMMAND_BIT[code]);
                dat |= bit(subscribed, 15 - r) && engaged ? 1 << (15 - r) : 0;
            }
            return new Data().u32(subscribed).u32(0).u16(sec).u16(dat).frame(0x8B);
        }

        /** 0x92 / 0x95: entry index, 0 = most recent; an index past the last event gives an empty one. */
        private byte[] logEntry(int opcode, int index) {
            int[] e = index < logs.size() ? logs.get(index) : new int[7];
            return new Data().u16(index).u16(e[0]).u8(e[1]).u8(e[2]).u8(e[3]).u8(e[4]).u8(e[5]).u32(e[6]).frame(opcode);
        }

        // ---- boot loaders ----

        /** The N-th next boot loader answer will be its error. */
        synchronized void fault(int n) {
            faultIn = n;
            note("boot loader answer " + n + " from now will be an error");
        }

        private boolean faulty() {
            return faultIn > 0 && --faultIn == 0;
        }

        /** E124 boot loader: 'P' answers 'O', then 'G' once the flash is "erased". */
        synchronized void bootP() {
            send(new byte[] {'O'});
            boot = Boot.E124_RECORDS;
            image.reset();
            recordSeen = false;
            gDueAt = System.currentTimeMillis() + 500;
        }

        synchronized void bootMessage(byte[] m) {
            if (boot == Boot.E145) {
                e145Message(m);
            } else if (boot == Boot.E124_RECORDS) {
                e124Record(m);
            } else {
                note("not answered");
            }
        }

        private static byte[] text(String s) {
            return (s + "\r").getBytes(StandardCharsets.ISO_8859_1);
        }

        /** E145: US -> ACK, length -> SEF + EEFSB1, blocks -> SWFEWFSB(k) ... SWFEWFACK, NCK on a bad one. */
        private void e145Message(byte[] m) {
            int length = FAAC_frames.getFwMsgLength(m);
            if (faulty()) {
                fwTotal = -1;
                send(text("NCK"));
            } else if (FAAC_frames.isFwMsgUS(m)) {
                fwTotal = -1;
                image.reset();
                send(text("ACK"));
            } else if (length > 0) {
                fwTotal = length;
                fwBlocks = (length + FAAC_frames.FW_UPDATE_BLOCK_SIZE - 1) / FAAC_frames.FW_UPDATE_BLOCK_SIZE;
                fwNext = 0;
                image.reset();
                send(text("SEF"));
                DeviceStandIn.sleep(ERASE_MS);
                send(text("EEFSB1"));
            } else {
                byte[] data = FAAC_frames.getFwMsgBlockData(m);
                int expected = Math.min(FAAC_frames.FW_UPDATE_BLOCK_SIZE, fwTotal - fwNext * FAAC_frames.FW_UPDATE_BLOCK_SIZE);
                if (data == null || fwTotal < 0 || FAAC_frames.getFwMsgBlockIndex(m) != fwNext || data.length != expected) {
                    fwTotal = -1;
                    send(text("NCK"));
                    return;
                }
                image.writeBytes(data);
                if (++fwNext < fwBlocks) {
                    send(text("SWFEWFSB" + (fwNext + 1)));
                } else {
                    send(text("SWFEWFACK"));
                    updated("bin");
                }
            }
        }

        /** E124: each S19 record -> CTRL-Q, the termination record (S7/S8/S9) -> U, a bad one -> H. */
        private void e124Record(byte[] r) {
            recordSeen = true;
            if (!validRecord(r) || faulty()) {
                send(new byte[] {'H'});
                boot = Boot.E124_WAIT_P;
                return;
            }
            image.writeBytes(r);
            image.write('\n');
            if (r[1] >= '7' && r[1] <= '9') {
                send(new byte[] {'U'});
                updated("s19");
            } else {
                send(new byte[] {0x11});
            }
        }

        /** S, type, count, address + data + checksum in hex; the bytes from count on sum to 0xFF. */
        private static boolean validRecord(byte[] r) {
            if (r.length < 10 || r[0] != 'S' || r[1] < '0' || r[1] > '9' || r.length % 2 != 0 || hexByte(r[2], r[3]) != (r.length - 4) / 2) {
                return false;
            }
            int s = 0;
            for (int i = 2; i < r.length; i += 2) {
                int v = hexByte(r[i], r[i + 1]);
                if (v < 0) {
                    return false;
                }
                s += v;
            }
            return (s & 0xFF) == 0xFF;
        }

        /** The image is complete: kept in a file, back to application mode. */
        private void updated(String ext) {
            Path file = Paths.get(io.portPath + "-" + label + "-firmware." + ext);
            try {
                Files.write(file, image.toByteArray());
                note("firmware image received: " + file + " (" + image.size() + " bytes)");
            } catch (IOException ex) {
                note("firmware image of " + image.size() + " bytes not written: " + ex.getMessage());
            }
            LocalDateTime c = clock();
            fwDay = c.getDayOfMonth();
            fwMonth = c.getMonthValue();
            fwYear = c.getYear() - 2000;
            boot = Boot.NONE;
            noMovWord = 0; // restarted: no command word held any more
            log(14);
            note("back in application mode");
        }
    }
}
