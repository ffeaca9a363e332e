/*
 * Replacement of the outside package FAAClib, written from the program's calls
 * (src/main/java/obnovik). Checks of received frames and of .prg images, and the small
 * hex/number conversions the program uses. The frame formats are described in FAAC_frames.
 */
package FAAClib;

/**
 * Static checking and conversion helpers. Everything except CheckFrame is total: it never
 * throws, whatever the argument (the program calls most of these outside any try).
 */
public class FAAC_Protocol {

    private FAAC_Protocol() {
    }

    /**
     * Validates a received FAAC frame (STX, length, checksum; see FAAC_frames) and returns its
     * frame type (opcode).
     *
     * @throws IllegalArgumentException if the frame is incomplete or corrupt
     */
    public static byte CheckFrame(byte[] f) {
        if (f == null || f.length < FAAC_frames.FRAME_OVERHEAD) {
            throw new IllegalArgumentException("frame too short");
        }
        if (f[0] != FAAC_frames.STX) {
            throw new IllegalArgumentException("no STX");
        }
        int n = f[1] & 0xFF;
        if (f.length != n + FAAC_frames.FRAME_OVERHEAD) {
            throw new IllegalArgumentException("length " + f.length + " does not match LEN " + n);
        }
        if (f[f.length - 1] != FAAC_frames.checksum(f, 1, f.length - 1)) {
            throw new IllegalArgumentException("bad checksum");
        }
        return f[2];
    }

    /**
     * Cedac frame of the XCOM box: 0x7E, LEN = n, OPCODE, DATA[n], CHK = (sum of bytes
     * 1 .. 2+n) &amp; 0xFF. Returns 0x00 for anything that is not a complete, valid Cedac frame
     * with at least one DATA byte (so for every FAAC frame), else DATA[0], the box's status
     * (0xF0 OK, any other value an error code).
     */
    public static byte CheckCedacFrame(byte[] f) {
        if (f == null || f.length < 5 || f[0] != (byte) 0x7E) {
            return 0x00;
        }
        int n = f[1] & 0xFF;
        if (n < 1 || f.length != n + 4 || f[f.length - 1] != FAAC_frames.checksum(f, 1, f.length - 1)) {
            return 0x00;
        }
        return f[3];
    }

    /**
     * Checks a .prg image (layout in FAAC_frames): its length, the model id against boardModel
     * (ignoring case) and the check word. The password is not part of the check: an image holds
     * a configuration, not board access, and the factory-default files must load whatever the
     * board password is. psw is accepted for the program's call and not used.
     */
    public static boolean CheckPrgFile(byte[] image, String psw, String boardModel) {
        return FAAC_frames.isPrgImageValid(image, boardModel);
    }

    /** Hex dump of a frame held in a String (one char per byte), e.g. "02 00 06 ... 0E". */
    public static String StringToHex(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length() * 3);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(c <= 0xFF ? String.format("%02X", (int) c) : String.format("%04X", (int) c));
        }
        return sb.toString();
    }

    /** Hex text of one byte, e.g. "0x8F". */
    public static String byteToHexString(byte b) {
        return String.format("0x%02X", b & 0xFF);
    }

    /**
     * Big-endian (MSB first) value of the first four bytes; a shorter array gives the value of
     * the bytes it has, null gives 0.
     */
    public static int byteArrayToInt(byte[] b) {
        int v = 0;
        if (b != null) {
            for (int i = 0; i < b.length && i < 4; i++) {
                v = (v << 8) | (b[i] & 0xFF);
            }
        }
        return v;
    }

    /** The int as four bytes, MSB first. */
    public static byte[] intTo4bytes_MSBfirst(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /** true if s holds only the digits 0-9; an empty s too (AccessoryDialog passes the "" after "-"). */
    public static boolean isStringNumeric(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
