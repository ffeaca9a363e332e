/*
 * Replacement of the outside package FAAClib, written from the program's calls
 * (src/main/java/obnovik). Builders and parsers of the board frames, the E145 bootloader
 * messages and the .prg configuration image.
 */
package FAAClib;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Frames of the board application protocol, the E145 bootloader messages and the .prg image.
 *
 * <h3>FAAC frame (both directions)</h3>
 * <pre>
 * offset 0        STX = 0x02
 * offset 1        LEN = n, number of DATA bytes (0..255)
 * offset 2        OPCODE (requests 0x01..0x30; replies/writes 0x77, 0x81..0xA0; 0xF0 ACK,
 *                 0xF8 password error, 0xFF NACK)
 * offset 3..6     PASSWORD: host-&gt;board the board password as 4 ASCII chars (shorter padded
 *                 with 0x00, longer cut); board-&gt;host four 0x00
 * offset 7..6+n   DATA
 * offset 7+n      CHK = (sum of bytes 1 .. 6+n) &amp; 0xFF
 * total length n + 8
 * </pre>
 * All multi-byte numbers are MSB first. A read reply and the write request of the same data
 * share opcode and DATA layout (0x81..0x84, 0x9C, 0x8C, 0x8D, 0x8E, 0x93, 0x90, 0x9D, 0x9E, 0xA0):
 * the board answers a read with the frame the host sends to write, and each parser reads exactly
 * what the builder of that opcode writes. Parsers validate the frame and its opcode and throw
 * IllegalArgumentException on a frame they cannot use (the program catches it).
 *
 * <h3>DATA per opcode</h3>
 * <pre>
 * 0x01 0x02 0x03 0x04 0x0C 0x06 0x07 0x08 0x0B 0x0D 0x0E 0x14 0x2C 0x2D 0x2E 0x30   (empty)
 * 0x0A 0x11  log index u16          0x10  day slot u8 (0..7)       0x20  code index u8
 * 0x85 0x8A  command word u32, bit i = getBits()[i]
 * 0x87       new password, 4 bytes like the PASSWORD field (the old one is in PASSWORD)
 * 0x8F       minute, hour, day, dayOfWeek (0 = Sunday), month (1..12), year - 2000
 * 0xF0 ACK   acknowledged opcode, index (day for 0x90, code for 0xA0, else 0)
 * 0xFF NACK  rejected opcode, reason          0xF8  rejected opcode
 * </pre>
 * (the data layouts of the other opcodes are given at their builders below)
 *
 * <h3>E145 bootloader</h3>
 * Board to host: ASCII messages ended by CR: "ACK", "NCK", "SEF", "EEFSB1", "SWFEWFSB&lt;k&gt;"
 * (k = decimal 1-based block number), "SWFEWFACK". Host to board:
 * <pre>
 * US       'U' 'S' CR                                                   3 bytes
 * length   'L' 'N' total(u32) CR                                        7 bytes
 * block    'B' 'K' index(u16, 0-based) n(u16) data[n] sum CR            n + 8 bytes
 *          sum = (sum of the index, n and data bytes) &amp; 0xFF; n = FW_UPDATE_BLOCK_SIZE, the last
 *          block may be shorter
 * </pre>
 *
 * <h3>Package helpers for the device stand-in</h3>
 * Reverse direction of what the program itself does not need: the envelope {@code frame}, reply
 * builders {@code getFrameAck0xF0},
 * {@code getFrameNack0xFF}, {@code getFrame0xF8}; request readers {@code getFramePassword},
 * {@code getRequestIndex}, {@code getRequestWord}, {@code getNewPassword0x87},
 * {@code getDate0x8F}; bootloader readers {@code isFwMsgUS}, {@code getFwMsgLength},
 * {@code getFwMsgBlockIndex}, {@code getFwMsgBlockData}. A read reply of a configuration part is
 * built with the public write builder and an empty password.
 */
public class FAAC_frames {

    static final byte STX = 0x02;
    /** STX, LEN, OPCODE, 4 password bytes and CHK. */
    static final int FRAME_OVERHEAD = 8;

    /** E145 firmware block size in bytes. */
    public static final int FW_UPDATE_BLOCK_SIZE = 256;

    public static final String FILE_EXT_PRG = "prg";
    public static final String FILE_EXT_BIN = "BIN";
    public static final String FILE_EXT_S19 = "S19";
    public static final String FILENAME_PRG_E145_noExt = "E145_config";
    public static final String FILENAME_PRG_E145_wExt = FILENAME_PRG_E145_noExt + "." + FILE_EXT_PRG;
    public static final String FILENAME_PRG_E124_noExt = "E124_config";

    private FAAC_frames() {
    }

    // =========================================================================================
    // Envelope
    // =========================================================================================

    /** (sum of f[from] .. f[to-1]) &amp; 0xFF */
    static byte checksum(byte[] f, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += f[i] & 0xFF;
        }
        return (byte) sum;
    }

    /** Builds a frame; psw null or "" gives the four 0x00 of a board reply. */
    public static byte[] frame(int opcode, String psw, byte[] data) {
        if (data.length > 255) {
            throw new IllegalArgumentException("DATA longer than 255 bytes");
        }
        byte[] f = new byte[data.length + FRAME_OVERHEAD];
        f[0] = STX;
        f[1] = (byte) data.length;
        f[2] = (byte) opcode;
        putPassword(f, 3, psw);
        System.arraycopy(data, 0, f, 7, data.length);
        f[f.length - 1] = checksum(f, 1, f.length - 1);
        return f;
    }

    private static void putPassword(byte[] dst, int at, String psw) {
        byte[] p = psw == null ? new byte[0] : psw.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < 4; i++) {
            dst[at + i] = i < p.length ? p[i] : 0;
        }
    }

    private static String readPassword(byte[] src, int at) {
        int n = 0;
        while (n < 4 && src[at + n] != 0) {
            n++;
        }
        return new String(src, at, n, StandardCharsets.ISO_8859_1);
    }

    /** DATA of a valid frame of the given opcode holding at least minLen DATA bytes. */
    static byte[] data(byte[] f, int opcode, int minLen) {
        byte type = FAAC_Protocol.CheckFrame(f);
        if (type != (byte) opcode) {
            throw new IllegalArgumentException(String.format("frame 0x%02X where 0x%02X expected", type & 0xFF, opcode));
        }
        int n = f[1] & 0xFF;
        if (n < minLen) {
            throw new IllegalArgumentException(String.format("frame 0x%02X: %d DATA bytes, %d expected", opcode, n, minLen));
        }
        byte[] d = new byte[n];
        System.arraycopy(f, 7, d, 0, n);
        return d;
    }

    /** Payload writer, numbers MSB first. */
    static final class Out {
        private final ByteArrayOutputStream b = new ByteArrayOutputStream();

        Out u8(int v) {
            b.write(v);
            return this;
        }

        Out u16(int v) {
            return u8(v >> 8).u8(v);
        }

        Out u32(int v) {
            return u16(v >>> 16).u16(v);
        }

        Out bool(boolean v) {
            return u8(v ? 1 : 0);
        }

        /** Exactly n bytes: the string's chars (ISO-8859-1), cut or padded with 0x00. */
        Out str(String s, int n) {
            byte[] t = s == null ? new byte[0] : s.getBytes(StandardCharsets.ISO_8859_1);
            for (int i = 0; i < n; i++) {
                u8(i < t.length ? t[i] : 0);
            }
            return this;
        }

        /** Pads with 0x00 up to len bytes. */
        Out pad(int len) {
            while (b.size() < len) {
                b.write(0);
            }
            return this;
        }

        int size() {
            return b.size();
        }

        byte[] bytes() {
            return b.toByteArray();
        }
    }

    /** Payload reader, numbers MSB first; reading past the end throws. */
    static final class In {
        private final byte[] d;
        private int p;

        In(byte[] d, int start) {
            this.d = d;
            this.p = start;
        }

        int u8() {
            if (p >= d.length) {
                throw new IllegalArgumentException("DATA too short");
            }
            return d[p++] & 0xFF;
        }

        int u16() {
            return (u8() << 8) | u8();
        }

        int u32() {
            return (u16() << 16) | u16();
        }

        boolean bool() {
            return u8() != 0;
        }

        String str(int n) {
            StringBuilder sb = new StringBuilder(n);
            boolean end = false;
            for (int i = 0; i < n; i++) {
                int c = u8();
                end |= c == 0;
                if (!end) {
                    sb.append((char) c);
                }
            }
            return sb.toString();
        }
    }

    // =========================================================================================
    // ACK, NACK, password error
    // =========================================================================================

    /** Decoded ACK (0xF0): acknowledged opcode and index. */
    public static class AckReplyObject {
        byte replyCommand;
        int index;

        public AckReplyObject() {
        }

        public byte getReplyCommand() {
            return replyCommand;
        }

        public int getIndex() {
            return index;
        }
    }

    public static AckReplyObject parseFrameAck0xF0(byte[] f) {
        byte[] d = data(f, 0xF0, 2);
        AckReplyObject ack = new AckReplyObject();
        ack.replyCommand = d[0];
        ack.index = d[1] & 0xFF;
        return ack;
    }

    /**
     * Decodes a NACK and traces it. Also reached with frames that failed CheckFrame: those are
     * traced as invalid. Returns the rejected opcode, -1 if f is no valid NACK.
     */
    public static int parseFrameNack0xFF(byte[] f) {
        try {
            byte[] d = data(f, 0xFF, 2);
            Debug.printlnStatic(String.format("NACK for frame 0x%02X, reason %d", d[0] & 0xFF, d[1] & 0xFF));
            return d[0] & 0xFF;
        } catch (IllegalArgumentException ex) {
            Debug.printlnStatic("invalid frame: " + ex.getMessage());
            return -1;
        }
    }

    public static byte[] getFrameAck0xF0(int opcode, int index) {
        return frame(0xF0, null, new byte[] {(byte) opcode, (byte) index});
    }

    public static byte[] getFrameNack0xFF(int opcode, int reason) {
        return frame(0xFF, null, new byte[] {(byte) opcode, (byte) reason});
    }

    public static byte[] getFrame0xF8(int opcode) {
        return frame(0xF8, null, new byte[] {(byte) opcode});
    }

    // =========================================================================================
    // Requests without model data
    // =========================================================================================

    private static byte[] empty(int opcode, String psw) {
        return frame(opcode, psw, new byte[0]);
    }

    /** read configuration part 1 (reply 0x81) */
    public static byte[] getFrame0x01(String psw) {
        return empty(0x01, psw);
    }

    /** read configuration part 2 (reply 0x82) */
    public static byte[] getFrame0x02(String psw) {
        return empty(0x02, psw);
    }

    /** read configuration part 3 (reply 0x83) */
    public static byte[] getFrame0x03(String psw) {
        return empty(0x03, psw);
    }

    /** read configuration part 4 (reply 0x84) */
    public static byte[] getFrame0x04(String psw) {
        return empty(0x04, psw);
    }

    /** monitor poll (reply 0x86) */
    public static byte[] getFrame0x06(String psw) {
        return empty(0x06, psw);
    }

    /** E124 monitor poll (reply 0x77) */
    public static byte[] getFrame0x07(String psw) {
        return empty(0x07, psw);
    }

    /** board identity (reply 0x88) */
    public static byte[] getFrame0x08(String psw) {
        return empty(0x08, psw);
    }

    /** read log event logIndex, 0 = most recent (reply 0x92) */
    public static byte[] getFrame0x0A(String psw, int logIndex) {
        return frame(0x0A, psw, new Out().u16(logIndex).bytes());
    }

    /** read the 2easy bus tables (reply 0x8B) */
    public static byte[] getFrame0x0B(String psw) {
        return empty(0x0B, psw);
    }

    /** read configuration part 5 (reply 0x9C) */
    public static byte[] getFrame0x0C(String psw) {
        return empty(0x0C, psw);
    }

    /** read timer programming (reply 0x9D) */
    public static byte[] getFrame0x0D(String psw) {
        return empty(0x0D, psw);
    }

    /** read radio programming (reply 0x9E) */
    public static byte[] getFrame0x0E(String psw) {
        return empty(0x0E, psw);
    }

    /** read timer day slot 0..7 (reply 0x90) */
    public static byte[] getFrame0x10(String psw, int day) {
        return frame(0x10, psw, new byte[] {(byte) day});
    }

    /** read log event logIndex, boards with memory version 'C' (reply 0x95) */
    public static byte[] getFrame0x11(String psw, int logIndex) {
        return frame(0x11, psw, new Out().u16(logIndex).bytes());
    }

    /** remote monitor (reply 0x94) */
    public static byte[] getFrame0x14(String psw) {
        return empty(0x14, psw);
    }

    /** read radio code codeIndex (reply 0xA0) */
    public static byte[] getFrame0x20(String psw, int codeIndex) {
        return frame(0x20, psw, new byte[] {(byte) codeIndex});
    }

    /** read NETCOM configuration (reply 0x8C) */
    public static byte[] getFrame0x2C(String psw) {
        return empty(0x2C, psw);
    }

    /** read GCOM configuration (reply 0x8D) */
    public static byte[] getFrame0x2D(String psw) {
        return empty(0x2D, psw);
    }

    /** read GCOM phone numbers (reply 0x8E) */
    public static byte[] getFrame0x2E(String psw) {
        return empty(0x2E, psw);
    }

    /** read GCOM SIM number (reply 0x93) */
    public static byte[] getFrame0x30(String psw) {
        return empty(0x30, psw);
    }

    /** change password from oldPsw (PASSWORD field) to newPsw (DATA) */
    public static byte[] getFrame0x87(String oldPsw, String newPsw) {
        byte[] d = new byte[4];
        putPassword(d, 0, newPsw);
        return frame(0x87, oldPsw, d);
    }

    /** set the board clock; dayOfWeek 0 = Sunday, month 1..12, year - 2000 */
    public static byte[] getFrame0x8F(String psw, int minute, int hour, int day, int dayOfWeek, int month, int year) {
        return frame(0x8F, psw, new byte[] {(byte) minute, (byte) hour, (byte) day, (byte) dayOfWeek, (byte) month, (byte) year});
    }

    // ---- request readers for the stand-in ----

    /** Password of a host frame (trailing 0x00 removed). */
    public static String getFramePassword(byte[] f) {
        FAAC_Protocol.CheckFrame(f);
        return readPassword(f, 3);
    }

    /** Index of 0x0A, 0x11 (u16), 0x10, 0x20 (u8): the DATA as one unsigned number. */
    public static int getRequestIndex(byte[] f) {
        FAAC_Protocol.CheckFrame(f);
        return FAAC_Protocol.byteArrayToInt(java.util.Arrays.copyOfRange(f, 7, f.length - 1));
    }

    /** Command word of 0x85 / 0x8A. */
    public static int getRequestWord(byte[] f) {
        FAAC_Protocol.CheckFrame(f);
        return new In(data(f, f[2], 4), 0).u32();
    }

    /** New password of 0x87. */
    public static String getNewPassword0x87(byte[] f) {
        return readPassword(data(f, 0x87, 4), 0);
    }

    /** {minute, hour, day, dayOfWeek, month, year-2000} of 0x8F. */
    public static int[] getDate0x8F(byte[] f) {
        byte[] d = data(f, 0x8F, 6);
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = d[i] & 0xFF;
        }
        return v;
    }

    // =========================================================================================
    // E145 bootloader
    // =========================================================================================

    private static final byte CR = 0x0D;

    public static byte[] getFwUpdateMsg_US() {
        return new byte[] {'U', 'S', CR};
    }

    public static byte[] getFwUpdateMsg_Lenght(int totalBytes) {
        return new Out().u8('L').u8('N').u32(totalBytes).u8(CR).bytes();
    }

    /**
     * Block blockIndex (0-based) of the image: FW_UPDATE_BLOCK_SIZE bytes, fewer for the last
     * block of an image of totalBytes bytes (also bounded by image.length).
     */
    public static byte[] getFwUpdateMsg_Block(int blockIndex, int totalBytes, byte[] image) {
        int len = image == null ? 0 : Math.min(totalBytes, image.length);
        int from = Math.max(0, blockIndex) * FW_UPDATE_BLOCK_SIZE;
        int n = Math.max(0, Math.min(FW_UPDATE_BLOCK_SIZE, len - from));
        Out o = new Out().u8('B').u8('K').u16(blockIndex).u16(n);
        for (int i = 0; i < n; i++) {
            o.u8(image[from + i]);
        }
        byte[] m = o.u8(0).u8(CR).bytes();
        m[m.length - 2] = checksum(m, 2, m.length - 2);
        return m;
    }

    /** Text of a board message without its trailing CR/LF; "" for null. */
    private static String msgText(byte[] f) {
        if (f == null) {
            return "";
        }
        int n = f.length;
        while (n > 0 && (f[n - 1] == CR || f[n - 1] == '\n')) {
            n--;
        }
        return new String(f, 0, n, StandardCharsets.ISO_8859_1);
    }

    public static boolean isMsgACK(byte[] f) {
        return msgText(f).equals("ACK");
    }

    public static boolean isMsgNCK(byte[] f) {
        return msgText(f).equals("NCK");
    }

    public static boolean isMsgSEF(byte[] f) {
        return msgText(f).equals("SEF");
    }

    public static boolean isMsgEEFSB1(byte[] f) {
        return msgText(f).equals("EEFSB1");
    }

    public static boolean isMsgSWFEWFSBx(byte[] f) {
        return getMsgSWFEWFSBxIndex(f) >= 0;
    }

    public static boolean isMsgSWFEWFACK(byte[] f) {
        return msgText(f).equals("SWFEWFACK");
    }

    /** k of "SWFEWFSB&lt;k&gt;", -1 for any other message. */
    public static int getMsgSWFEWFSBxIndex(byte[] f) {
        String t = msgText(f);
        if (!t.startsWith("SWFEWFSB") || t.length() == 8 || t.length() > 17) {
            return -1;
        }
        String k = t.substring(8);
        return FAAC_Protocol.isStringNumeric(k) ? Integer.parseInt(k) : -1;
    }

    // ---- bootloader readers for the stand-in ----

    public static boolean isFwMsgUS(byte[] m) {
        return m != null && m.length == 3 && m[0] == 'U' && m[1] == 'S' && m[2] == CR;
    }

    /** Total length of a length message, -1 if m is none. */
    public static int getFwMsgLength(byte[] m) {
        if (m == null || m.length != 7 || m[0] != 'L' || m[1] != 'N' || m[6] != CR) {
            return -1;
        }
        return new In(m, 2).u32();
    }

    /** Block index of a valid block message, -1 if m is none or its sum is wrong. */
    public static int getFwMsgBlockIndex(byte[] m) {
        return getFwMsgBlockData(m) == null ? -1 : new In(m, 2).u16();
    }

    /** Data of a valid block message, null if m is none or its sum is wrong. */
    public static byte[] getFwMsgBlockData(byte[] m) {
        if (m == null || m.length < 8 || m[0] != 'B' || m[1] != 'K' || m[m.length - 1] != CR) {
            return null;
        }
        int n = new In(m, 4).u16();
        if (m.length != n + 8 || m[m.length - 2] != checksum(m, 2, m.length - 2)) {
            return null;
        }
        return java.util.Arrays.copyOfRange(m, 6, 6 + n);
    }

    // =========================================================================================
    // Commands
    // =========================================================================================

    /** non-movement command word (reply ACK 0x85) */
    public static byte[] getFrame0x85(String psw, FAAC_Commands c) {
        return frame(0x85, psw, new Out().u32(c.getNoMovCmdArg().toInt()).bytes());
    }

    /** movement command word, also the password check (reply ACK 0x8A or 0xF8) */
    public static byte[] getFrame0x8A(String psw, FAAC_Commands c) {
        return frame(0x8A, psw, new Out().u32(c.getMovCmdArg().toInt()).bytes());
    }

    // =========================================================================================
    // Configuration parts (write request = read reply), used by the frames and the .prg image
    //
    // 0x81 (15)  programming flags u16, logic u8, encoder motor 1/2 u8 u8, limit switches motor
    //            1/2 u8 u8, pause A s u16, pause B s u16, closing delay s u8, partial opening % u8,
    //            assistance cycles u16
    // 0x82 (15)  inputs IN1..IN5, radio DEC1 DEC2, radio XF1 XF2 (input byte each), OUT1 OUT2
    //            (output byte each), OUT1 time u8, OUT2 time u8, pre-flashing type u8, time u8
    // 0x83 (30)  BUS-2easy safety devices 0..15, command devices 0..13 (input byte each)
    // 0x84       force motor 1/2 u8 u8, reverse stroke leaf 1 type u8 time u8, leaf 2 type u8
    //            time u8; E124 adds operator type motor 1/2 u8 u8       (E145 6, E124 8 bytes)
    // 0x9C       lock 1 type u8 time u8; E145 adds lock 2 type u8 time u8, sleep delay s u16
    //                                                                   (E145 6, E124 2 bytes)
    // Times in tenths where the field name says _100msec. The model is "E124" (ignoring case)
    // or anything else for E145; values the settings object does not have are sent as 0.
    // =========================================================================================

    static final int LEN_81 = 15, LEN_82 = 15, LEN_83 = 30;
    static final int LEN_84_E145 = 6, LEN_84_E124 = 8, LEN_9C_E145 = 6, LEN_9C_E124 = 2;

    private static boolean isE124(String boardModel) {
        return "E124".equalsIgnoreCase(boardModel);
    }

    private static void put81(Out o, FAAC_Settings s) {
        o.u16(s.programmingFlag.raw).u8(s.logicFlag.raw)
                .u8(s.encoderMotor1).u8(s.encoderMotor2).u8(s.finecorsaMotor1).u8(s.finecorsaMotor2)
                .u16(s.timePauseA_sec).u16(s.timePauseB_sec).u8(s.timeDelayCloseAnta_sec)
                .u8(s.partialOpeningOpenB).u16(s.nbcycleAssistance);
    }

    private static void get81(In i, FAAC_Settings s) {
        s.programmingFlag.raw = i.u16();
        s.logicFlag.raw = i.u8();
        s.encoderMotor1 = i.u8();
        s.encoderMotor2 = i.u8();
        s.finecorsaMotor1 = i.u8();
        s.finecorsaMotor2 = i.u8();
        s.timePauseA_sec = i.u16();
        s.timePauseB_sec = i.u16();
        s.timeDelayCloseAnta_sec = i.u8();
        s.partialOpeningOpenB = i.u8();
        s.nbcycleAssistance = i.u16();
    }

    private static void put82(Out o, FAAC_Settings s) {
        putRaw(o, s.inType);
        putRaw(o, s.radioDecType);
        putRaw(o, s.radioXfType);
        putRaw(o, s.outType);
        o.u8(s.timeOut1_secOrMin).u8(s.timeOut2_secOrMin).u8(s.typePrelamp).u8(s.timePrelamp_100msec);
    }

    private static void get82(In i, FAAC_Settings s) {
        getRaw(i, s.inType);
        getRaw(i, s.radioDecType);
        getRaw(i, s.radioXfType);
        getRaw(i, s.outType);
        s.timeOut1_secOrMin = i.u8();
        s.timeOut2_secOrMin = i.u8();
        s.typePrelamp = i.u8();
        s.timePrelamp_100msec = i.u8();
    }

    private static void put83(Out o, FAAC_Settings s) {
        putRaw(o, s.sec2easyType);
        putRaw(o, s.datImp2easyType);
    }

    private static void get83(In i, FAAC_Settings s) {
        getRaw(i, s.sec2easyType);
        getRaw(i, s.datImp2easyType);
    }

    private static void put84(Out o, FAAC_Settings s, String boardModel) {
        o.u8(s.forceOpenMotor1).u8(s.forceOpenMotor2)
                .u8(s.typeReverseStrokeAnta1).u8(s.timeReverseStrokeAnta1_100msec)
                .u8(s.typeReverseStrokeAnta2).u8(s.timeReverseStrokeAnta2_100msec);
        if (isE124(boardModel)) {
            E124_Settings e = s instanceof E124_Settings ? (E124_Settings) s : null;
            o.u8(e == null ? 0 : e.motor1Type).u8(e == null ? 0 : e.motor2Type);
        }
    }

    private static void get84(In i, FAAC_Settings s, String boardModel) {
        s.forceOpenMotor1 = i.u8();
        s.forceOpenMotor2 = i.u8();
        s.typeReverseStrokeAnta1 = i.u8();
        s.timeReverseStrokeAnta1_100msec = i.u8();
        s.typeReverseStrokeAnta2 = i.u8();
        s.timeReverseStrokeAnta2_100msec = i.u8();
        if (isE124(boardModel)) {
            int m1 = i.u8(), m2 = i.u8();
            if (s instanceof E124_Settings) {
                ((E124_Settings) s).motor1Type = m1;
                ((E124_Settings) s).motor2Type = m2;
            }
        }
    }

    private static void put9C(Out o, FAAC_Settings s, String boardModel) {
        o.u8(s.typeLock1.raw).u8(s.timeLock1_100msec);
        if (!isE124(boardModel)) {
            o.u8(s.typeLock2.raw).u8(s.timeLock2_100msec)
                    .u16(s instanceof E145_Settings ? ((E145_Settings) s).timeSleep_sec : 0);
        }
    }

    private static void get9C(In i, FAAC_Settings s, String boardModel) {
        s.typeLock1.raw = i.u8();
        s.timeLock1_100msec = i.u8();
        if (!isE124(boardModel)) {
            s.typeLock2.raw = i.u8();
            s.timeLock2_100msec = i.u8();
            int sleep = i.u16();
            if (s instanceof E145_Settings) {
                ((E145_Settings) s).timeSleep_sec = sleep;
            }
        }
    }

    private static void putRaw(Out o, FAAC_Settings.Bits[] a) {
        for (FAAC_Settings.Bits b : a) {
            o.u8(b.raw);
        }
    }

    private static void getRaw(In i, FAAC_Settings.Bits[] a) {
        for (FAAC_Settings.Bits b : a) {
            b.raw = i.u8();
        }
    }

    private static int len84(String boardModel) {
        return isE124(boardModel) ? LEN_84_E124 : LEN_84_E145;
    }

    private static int len9C(String boardModel) {
        return isE124(boardModel) ? LEN_9C_E124 : LEN_9C_E145;
    }

    /** write configuration part 1 (ACK 0x81); also the read reply */
    public static byte[] getFrame0x81(String psw, FAAC_Settings s) {
        Out o = new Out();
        put81(o, s);
        return frame(0x81, psw, o.bytes());
    }

    /** write configuration part 2 (ACK 0x82); also the read reply */
    public static byte[] getFrame0x82(String psw, FAAC_Settings s) {
        Out o = new Out();
        put82(o, s);
        return frame(0x82, psw, o.bytes());
    }

    /** write configuration part 3 (ACK 0x83); also the read reply */
    public static byte[] getFrame0x83(String psw, FAAC_Settings s) {
        Out o = new Out();
        put83(o, s);
        return frame(0x83, psw, o.bytes());
    }

    /** write configuration part 4, layout per model (ACK 0x84); also the read reply */
    public static byte[] getFrame0x84(String psw, FAAC_Settings s, String boardModel) {
        Out o = new Out();
        put84(o, s, boardModel);
        return frame(0x84, psw, o.bytes());
    }

    /** write configuration part 5, layout per model (ACK 0x9C); also the read reply */
    public static byte[] getFrame0x9C(String psw, FAAC_Settings s, String boardModel) {
        Out o = new Out();
        put9C(o, s, boardModel);
        return frame(0x9C, psw, o.bytes());
    }

    public static void parseFrame0x81(byte[] f, FAAC_Settings s) {
        get81(new In(data(f, 0x81, LEN_81), 0), s);
    }

    public static void parseFrame0x82(byte[] f, FAAC_Settings s) {
        get82(new In(data(f, 0x82, LEN_82), 0), s);
    }

    public static void parseFrame0x83(byte[] f, FAAC_Settings s) {
        get83(new In(data(f, 0x83, LEN_83), 0), s);
    }

    public static void parseFrame0x84(byte[] f, FAAC_Settings s, String boardModel) {
        get84(new In(data(f, 0x84, len84(boardModel)), 0), s, boardModel);
    }

    public static void parseFrame0x9C(byte[] f, FAAC_Settings s, String boardModel) {
        get9C(new In(data(f, 0x9C, len9C(boardModel)), 0), s, boardModel);
    }

    // =========================================================================================
    // Monitor replies (board to host only)
    //
    // 0x86 (32)  state u8, position motor 1/2 % u8 u8, pause countdown s u16, clock minutes,
    //            hour, day, dayOfWeek (0 = Sunday), month, year - 2000 (u8 each), accessory
    //            voltage 10 mV u16, partial cycles u32, errors u32, alarms u32, alarms bis u16,
    //            battery u8, LEDs u16, physical inputs u16
    // 0x77 (10)  motor voltage u16, battery voltage u16 (10 mV), current motor 1/2 u16 u16
    //            (10 mA), speed motor 1/2 u8 u8
    // 0x88 (30)  board type 4 chars, SW version 2 chars, serial id 12 chars, last firmware day,
    //            month, year - 2000 (u8 each), absolute cycles u32, memory version char,
    //            logs in memory u16, radio codes in memory u8, (1 reserved byte)
    // 0x8B (12)  2easy subscribed u32, device errors u32, active safety devices u16, active
    //            command devices u16
    // =========================================================================================

    static final int LEN_86 = 32, LEN_77 = 10, LEN_88 = 30, LEN_8B = 12;

    public static void parseFrame0x86(byte[] f, FAAC_Monitor m) {
        In i = new In(data(f, 0x86, LEN_86), 0);
        m.state = (byte) i.u8();
        m.positionMotor1_percentage = i.u8();
        m.positionMotor2_percentage = i.u8();
        m.timeCountDownPause_sec = i.u16();
        m.minutes = i.u8();
        m.hour = i.u8();
        m.day = i.u8();
        m.dayOfTheWeek = i.u8();
        m.month = i.u8();
        m.year = i.u8();
        m.voltageAcc_10mV = i.u16();
        m.nbCyclesPartial = i.u32();
        m.error.raw = i.u32();
        m.allarm.raw = i.u32();
        m.allarmBis.raw = i.u16();
        m.battery.raw = i.u8();
        m.ledState.raw = i.u16();
        m.physicalIns.raw = i.u16();
    }

    public static void parseFrame0x77(byte[] f, FAAC_Monitor m) {
        In i = new In(data(f, 0x77, LEN_77), 0);
        m.voltageMot_10mV = i.u16();
        m.voltageBat_10mV = i.u16();
        m.currentMot1_10mA = i.u16();
        m.currentMot2_10mA = i.u16();
        m.speedMot1 = i.u8();
        m.speedMot2 = i.u8();
    }

    public static void parseFrame0x88(byte[] f, FAAC_Monitor m, FAAC_Logs l, FAAC_Remote r) {
        In i = new In(data(f, 0x88, LEN_88), 0);
        m.boardType = i.str(4);
        m.boardSwVersion_SW1 = (char) i.u8();
        m.boardSwVersion_SW2 = (char) i.u8();
        m.boardSerialId = i.str(12);
        m.lastFW_day = i.u8();
        m.lastFW_month = i.u8();
        m.lastFW_year = i.u8();
        m.nbCyclesAbsolute = i.u32();
        m.versionMem = (char) i.u8();
        l.nbLogsInMemory = i.u16();
        r.nbCodesInMemory = i.u8();
    }

    public static void parseFrame0x8B(byte[] f, FAAC_Monitor m) {
        In i = new In(data(f, 0x8B, LEN_8B), 0);
        m.subscribed2easy.raw = i.u32();
        m.device2easyError.raw = i.u32();
        m.activeSec2easy.raw = i.u16();
        m.activeDat2easy.raw = i.u16();
    }

    // =========================================================================================
    // Accessories (write request = read reply)
    //
    // 0x8C (37)  host name 16 chars, DHCP u8, IP, mask, gateway, primary DNS, secondary DNS
    //            (4 octets each)
    // 0x8D (27)  device name 24 chars, SMS resend period h u8, SMS enable flags u16
    // 0x8E (80)  numbers 1..4, 20 chars each          0x93 (20)  SIM number, 20 chars
    // Text fields are ISO-8859-1, padded with 0x00; the parsers stop at the first 0x00.
    // =========================================================================================

    static final int LEN_8C = 37, LEN_8D = 27, LEN_NUM = 20;

    /** write NETCOM configuration (ACK 0x8C); also the read reply */
    public static byte[] getFrame0x8C(String psw, FAAC_NETCOM n) {
        Out o = new Out().str(n.hostName, 16).bool(n.isDHCPset);
        for (int[] a : new int[][] {n.ip, n.mask, n.gw, n.primDNS, n.secDNS}) {
            for (int v : a) {
                o.u8(v);
            }
        }
        return frame(0x8C, psw, o.bytes());
    }

    public static void parseFrame0x8C(byte[] f, FAAC_NETCOM n) {
        In i = new In(data(f, 0x8C, LEN_8C), 0);
        n.hostName = i.str(16);
        n.isDHCPset = i.bool();
        for (int[] a : new int[][] {n.ip, n.mask, n.gw, n.primDNS, n.secDNS}) {
            for (int k = 0; k < a.length; k++) {
                a[k] = i.u8();
            }
        }
    }

    /** write GCOM configuration (ACK 0x8D); also the read reply */
    public static byte[] getFrame0x8D(String psw, FAAC_GCOM g) {
        return frame(0x8D, psw, new Out().str(g.deviceName, 24).u8(g.resendPeriod_hours)
                .u16(g.smsEnableFlag.raw).bytes());
    }

    public static void parseFrame0x8D(byte[] f, FAAC_GCOM g) {
        In i = new In(data(f, 0x8D, LEN_8D), 0);
        g.deviceName = i.str(24);
        g.resendPeriod_hours = i.u8();
        g.smsEnableFlag.raw = i.u16();
    }

    /** write GCOM numbers 1..4 (ACK 0x8E); also the read reply */
    public static byte[] getFrame0x8E(String psw, FAAC_GCOM g) {
        return frame(0x8E, psw, new Out().str(g.num1, LEN_NUM).str(g.num2, LEN_NUM)
                .str(g.num3, LEN_NUM).str(g.num4, LEN_NUM).bytes());
    }

    public static void parseFrame0x8E(byte[] f, FAAC_GCOM g) {
        In i = new In(data(f, 0x8E, 4 * LEN_NUM), 0);
        g.num1 = i.str(LEN_NUM);
        g.num2 = i.str(LEN_NUM);
        g.num3 = i.str(LEN_NUM);
        g.num4 = i.str(LEN_NUM);
    }

    /** write GCOM SIM number (ACK 0x93); also the read reply */
    public static byte[] getFrame0x93(String psw, FAAC_GCOM g) {
        return frame(0x93, psw, new Out().str(g.numGcom, LEN_NUM).bytes());
    }

    public static void parseFrame0x93(byte[] f, FAAC_GCOM g) {
        g.numGcom = new In(data(f, 0x93, LEN_NUM), 0).str(LEN_NUM);
    }

    // =========================================================================================
    // Timer (write request = read reply)
    //
    // 0x90 (25)  day slot u8 (0..7), then 8 events: hour u8, minute u8, function u8
    // 0x9D (2)   timer programming flags u16
    // =========================================================================================

    static final int LEN_90 = 1 + 3 * FAAC_Timer.NB_EVENTS, LEN_9D = 2;

    /** write timer day slot 0..7 (ACK 0x90 with the day); also the read reply */
    public static byte[] getFrame0x90(String psw, int day, FAAC_Timer t) {
        Out o = new Out().u8(day);
        boolean ok = day >= 0 && day < FAAC_Timer.NB_DAYS;
        for (int e = 0; e < FAAC_Timer.NB_EVENTS; e++) {
            o.u8(ok ? t.hour[day][e] : 0).u8(ok ? t.minute[day][e] : 0).u8(ok ? t.function[day][e] : 0);
        }
        return frame(0x90, psw, o.bytes());
    }

    /** Stores the day slot the frame carries; returns it, -1 if it is out of range. */
    public static int parseFrame0x90(byte[] f, FAAC_Timer t) {
        In i = new In(data(f, 0x90, LEN_90), 0);
        int day = i.u8();
        if (day >= FAAC_Timer.NB_DAYS) {
            return -1;
        }
        for (int e = 0; e < FAAC_Timer.NB_EVENTS; e++) {
            t.hour[day][e] = i.u8();
            t.minute[day][e] = i.u8();
            t.function[day][e] = i.u8();
        }
        return day;
    }

    /** write timer programming (ACK 0x9D); also the read reply */
    public static byte[] getFrame0x9D(String psw, FAAC_Timer t) {
        return frame(0x9D, psw, new Out().u16(t.progFlags).bytes());
    }

    public static void parseFrame0x9D(byte[] f, FAAC_Timer t) {
        t.progFlags = new In(data(f, 0x9D, LEN_9D), 0).u16();
    }

    // =========================================================================================
    // Logs (board to host only)
    //
    // 0x92 and 0x95 (13), same DATA: log index u16 (0 = most recent), event code u16, minutes,
    //            hour, day, month, year - 2000 (u8 each), absolute cycles u32
    // =========================================================================================

    static final int LEN_LOG = 13;

    private static int readLog(byte[] f, int opcode, FAAC_Logs.Entry e) {
        In i = new In(data(f, opcode, LEN_LOG), 0);
        int index = i.u16();
        e.event = i.u16();
        e.minutes = i.u8();
        e.hour = i.u8();
        e.day = i.u8();
        e.month = i.u8();
        e.year = i.u8();
        e.nbCycles = i.u32();
        return index;
    }

    private static int parseLog(byte[] f, int opcode, FAAC_Logs l) {
        FAAC_Logs.Entry e = new FAAC_Logs.Entry();
        int index = readLog(f, opcode, e);
        if (index >= l.entries.length) {
            return -1;
        }
        l.entries[index] = e;
        return index;
    }

    /**
     * Real-time sweep: the board's entries are read from the most recent (index 0) on. An event
     * equal to the one held at index (or an empty one, code 0) is already known: true. A new
     * event is inserted at index, the older entries move one place down, and the count of logs
     * in memory grows by one (up to the capacity).
     */
    private static boolean parseLogRealTime(byte[] f, int opcode, int index, FAAC_Logs l) {
        FAAC_Logs.Entry e = new FAAC_Logs.Entry();
        readLog(f, opcode, e);
        if (e.event == 0 || index < 0 || index >= l.entries.length || e.sameAs(l.entries[index])) {
            return true;
        }
        System.arraycopy(l.entries, index, l.entries, index + 1, l.entries.length - index - 1);
        l.entries[index] = e;
        l.nbLogsInMemory = Math.min(l.nbLogsInMemory + 1, l.entries.length);
        return false;
    }

    /** Stores the event at the index the frame carries; returns it, -1 if out of range. */
    public static int parseFrame0x92(byte[] f, FAAC_Logs l) {
        return parseLog(f, 0x92, l);
    }

    public static boolean parseFrame0x92ForRealTimeLog(byte[] f, int index, FAAC_Logs l) {
        return parseLogRealTime(f, 0x92, index, l);
    }

    /** As parseFrame0x92, for boards with memory version 'C'. */
    public static int parseFrame0x95(byte[] f, FAAC_Logs l) {
        return parseLog(f, 0x95, l);
    }

    public static boolean parseFrame0x95ForRealTimeLog(byte[] f, int index, FAAC_Logs l) {
        return parseLogRealTime(f, 0x95, index, l);
    }

    // =========================================================================================
    // Radio codes
    //
    // 0x94 (2)   current code slot u8 (0xFF none), codes in memory u8      (board to host only)
    // 0x9E (8)   radio programming block (write request = read reply)
    // 0xA0 (9)   code slot u8, code record 8 bytes (write request = read reply; an empty slot is
    //            all 0x00 or all 0xFF)
    // =========================================================================================

    static final int LEN_94 = 2, LEN_A0 = 1 + FAAC_Remote.RADIO_CODE_SIZE;

    public static void parseFrame0x94(byte[] f, FAAC_Remote r) {
        In i = new In(data(f, 0x94, LEN_94), 0);
        int current = i.u8();
        r.currentActiveCodeIndex = current < r.radioCodeArray.length ? current : -1;
        r.nbCodesInMemory = i.u8();
    }

    /** write radio programming (ACK 0x9E); also the read reply */
    public static byte[] getFrame0x9E(String psw, FAAC_Remote r) {
        return frame(0x9E, psw, r.progRadio.clone());
    }

    public static void parseFrame0x9E(byte[] f, FAAC_Remote r) {
        byte[] d = data(f, 0x9E, FAAC_Remote.PROG_RADIO_SIZE);
        System.arraycopy(d, 0, r.progRadio, 0, FAAC_Remote.PROG_RADIO_SIZE);
    }

    /** write radio code codeIndex (ACK 0xA0 with the index); also the read reply */
    public static byte[] getFrame0xA0(String psw, int codeIndex, FAAC_Remote r) {
        Out o = new Out().u8(codeIndex);
        boolean ok = codeIndex >= 0 && codeIndex < r.radioCodeArray.length;
        for (int k = 0; k < FAAC_Remote.RADIO_CODE_SIZE; k++) {
            o.u8(ok ? r.radioCodeArray[codeIndex].data[k] : 0);
        }
        return frame(0xA0, psw, o.bytes());
    }

    /** Stores the code at the slot the frame carries; returns the slot, -1 if out of range. */
    public static int parseFrame0xA0(byte[] f, FAAC_Remote r) {
        byte[] d = data(f, 0xA0, LEN_A0);
        int index = d[0] & 0xFF;
        if (index >= r.radioCodeArray.length) {
            return -1;
        }
        System.arraycopy(d, 1, r.radioCodeArray[index].data, 0, FAAC_Remote.RADIO_CODE_SIZE);
        return index;
    }

    // =========================================================================================
    // .prg configuration image
    //
    // offset 0..3     model id, ASCII "E145" or "E124"
    // offset 4        image format version, 1
    // offset 5..      DATA of 0x81 (15), 0x82 (15), 0x83 (30), 0x84 (8), 0x9C (6) in that order,
    //                 each as its frame for the model, padded with 0x00 to the size given here
    // last 2 bytes    check: (sum of all bytes before) &amp; 0xFFFF, MSB first
    // The password is not stored: a configuration file does not carry board access (see
    // FAAC_Protocol.CheckPrgFile). Nor are the accessories (NETCOM, GCOM) or the monitor data.
    // =========================================================================================

    private static final int PRG_VERSION = 1;
    private static final int PRG_PART84 = Math.max(LEN_84_E145, LEN_84_E124);
    private static final int PRG_PART9C = Math.max(LEN_9C_E145, LEN_9C_E124);

    /** Exact size of a .prg image in bytes. */
    public static final int FILE_PRG_LENGTH = 5 + LEN_81 + LEN_82 + LEN_83 + PRG_PART84 + PRG_PART9C + 2;

    private static int prgCheck(byte[] image) {
        int sum = 0;
        for (int i = 0; i < FILE_PRG_LENGTH - 2; i++) {
            sum += image[i] & 0xFF;
        }
        return sum & 0xFFFF;
    }

    private static String prgModel(String boardModel) {
        return isE124(boardModel) ? "E124" : "E145";
    }

    /**
     * The .prg image of the settings for the model. psw and the monitor are accepted for the
     * program's call and not stored (see the layout above).
     */
    public static byte[] getBytesForPrgFile(String psw, FAAC_Settings s, FAAC_Monitor m, String boardModel) {
        Out o = new Out().str(prgModel(boardModel), 4).u8(PRG_VERSION);
        put81(o, s);
        put82(o, s);
        put83(o, s);
        int end = o.size() + PRG_PART84;
        put84(o, s, boardModel);
        o.pad(end);
        end += PRG_PART9C;
        put9C(o, s, boardModel);
        o.pad(end);
        byte[] image = o.u16(0).bytes();
        int check = prgCheck(image);
        image[FILE_PRG_LENGTH - 2] = (byte) (check >> 8);
        image[FILE_PRG_LENGTH - 1] = (byte) check;
        return image;
    }

    /** true if image is a .prg image of FILE_PRG_LENGTH bytes for the model with a right check. */
    static boolean isPrgImageValid(byte[] image, String boardModel) {
        if (image == null || image.length != FILE_PRG_LENGTH) {
            return false;
        }
        String id = new String(image, 0, 4, StandardCharsets.ISO_8859_1);
        int check = ((image[FILE_PRG_LENGTH - 2] & 0xFF) << 8) | (image[FILE_PRG_LENGTH - 1] & 0xFF);
        return (id.equals("E145") || id.equals("E124")) && id.equalsIgnoreCase(boardModel)
                && image[4] == PRG_VERSION && check == prgCheck(image);
    }

    /**
     * Loads a .prg image into the settings.
     *
     * @throws IllegalArgumentException if the image does not pass FAAC_Protocol.CheckPrgFile
     *         for the model (the settings are then unchanged)
     */
    public static void parsePrgFile(byte[] image, FAAC_Settings s, String boardModel) {
        if (!isPrgImageValid(image, boardModel)) {
            throw new IllegalArgumentException("not a valid ." + FILE_EXT_PRG + " image for " + boardModel);
        }
        In i = new In(image, 5);
        get81(i, s);
        get82(i, s);
        get83(i, s);
        i = new In(image, 5 + LEN_81 + LEN_82 + LEN_83);
        get84(i, s, boardModel);
        i = new In(image, 5 + LEN_81 + LEN_82 + LEN_83 + PRG_PART84);
        get9C(i, s, boardModel);
    }
}
