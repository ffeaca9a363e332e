/*
 * Replacement of the outside package FAAClib, written from the program's calls.
 */
package FAAClib;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Cedac frames of the XCOM radio box: request builders and reply parsers.
 * <pre>
 * Envelope, both directions: 0x7E, LEN = n, OPCODE, DATA[n], CHK = (LEN + OPCODE + DATA) &amp; 0xFF.
 * A reply repeats the request's OPCODE; its DATA[0] is the status: 0xF0 OK, any other non-zero value an
 * error code. ADDR = 4-byte unit address, MSB first; FF FF FF FF addresses every unit in range.
 *
 * OPCODE  request DATA                          OK reply DATA
 * 0x01    01 (local RF receive on)              F0
 * 0x02    (none) inquiry                        F0, ID[4], SW version, SW revision
 * 0x03    01 SDA active?                        F0 = an SDA is set (error code = none set)
 * 0x03    02 SDA delete                         F0
 * 0x03    03, ADDR  SDA set                     F0
 * 0xE7    FF FF FF FF  get presents             F0, k (0..20), k x ADDR
 * 0xED    ADDR  get name                        F0, ADDR, name (0..16 chars, ISO-8859-1)
 * 0xEC    FF FF FF FF  ready for first conf?    F0, ADDR of the unit in configuration mode
 * 0xE0    ADDR  first configuration start       F0
 * 0xE2    ADDR, name (1..16 chars)  set name    F0
 * 0xE3    ADDR  request authorization           F0
 * </pre>
 * The parsers throw IllegalArgumentException on anything but a valid OK reply of the expected opcode.
 */
public class XcomBox_frames {

    private static final byte START = 0x7E;
    private static final byte OK = (byte) 0xF0;
    private static final int OP_CHANGE_LOCAL_RF = 0x01;
    private static final int OP_INQUIRY = 0x02;
    private static final int OP_SDA = 0x03;
    private static final int OP_FIRST_CONF_START = 0xE0;
    private static final int OP_FIRST_CONF_SET = 0xE2;
    private static final int OP_REQUEST_AUTHORIZATION = 0xE3;
    private static final int OP_GET_PRESENTS = 0xE7;
    private static final int OP_IS_READY_FIRST_CONF = 0xEC;
    private static final int OP_GET_NAME_BY_ADDRESS = 0xED;
    private static final byte RF_RECEIVE_ON = 0x01;
    private static final byte SDA_ACTIVE = 0x01;
    private static final byte SDA_DELETE = 0x02;
    private static final byte SDA_SET = 0x03;
    private static final byte[] ALL_UNITS = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
    private static final int MAX_NAME = 16;
    private static final int MAX_PRESENTS = 20;

    private XcomBox_frames() {
    }

    public static byte[] getCedacFrame0x01_ChangeLocalRF() {
        return frame(OP_CHANGE_LOCAL_RF, new byte[] {RF_RECEIVE_ON});
    }

    public static byte[] getCedacFrame0x02_Inquiry() {
        return frame(OP_INQUIRY);
    }

    public static byte[] getCedacFrame0x03_SDAactive() {
        return frame(OP_SDA, new byte[] {SDA_ACTIVE});
    }

    public static byte[] getCedacFrame0x03_SDAdelete() {
        return frame(OP_SDA, new byte[] {SDA_DELETE});
    }

    public static byte[] getCedacFrame0x03_SDAset(byte[] address_MSBfirst) {
        return frame(OP_SDA, new byte[] {SDA_SET}, address(address_MSBfirst));
    }

    public static byte[] getCedacRemoteFrame0xE7_GetPresents() {
        return frame(OP_GET_PRESENTS, ALL_UNITS);
    }

    public static byte[] getCedacRemoteFrame0xED_GetNameByAddress(byte[] address_MSBfirst) {
        return frame(OP_GET_NAME_BY_ADDRESS, address(address_MSBfirst));
    }

    public static byte[] getCedacRemoteFrame0xEC_isReadyXFirstConf() {
        return frame(OP_IS_READY_FIRST_CONF, ALL_UNITS);
    }

    public static byte[] getCedacRemoteFrame0xE0_FirstConfStart(byte[] address_MSBfirst) {
        return frame(OP_FIRST_CONF_START, address(address_MSBfirst));
    }

    /** The name is cut to 16 chars. */
    public static byte[] getCedacRemoteFrame0xE2_FirstConfSet(byte[] address_MSBfirst, String name) {
        String n = name == null ? "" : name.length() > MAX_NAME ? name.substring(0, MAX_NAME) : name;
        return frame(OP_FIRST_CONF_SET, address(address_MSBfirst), n.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static byte[] getCedacRemoteFrame0xE3_RequestAuthorization(byte[] address_MSBfirst) {
        return frame(OP_REQUEST_AUTHORIZATION, address(address_MSBfirst));
    }

    /** Inquiry reply: identifier, SW version and revision of the local box. */
    public static void parseFrameCedacInquiryReply(byte[] f, FAAC_XCOM xcom) {
        byte[] d = okData(f, OP_INQUIRY, 6);
        xcom.id_XcomBox = FAAC_XCOM.addressString(Arrays.copyOf(d, 4));
        xcom.verSw_XcomBox = d[4] & 0xFF;
        xcom.revSw_XcomBox = d[5] & 0xFF;
    }

    /** Any OK reply. */
    public static void parseFrameCedacSimpleReply(byte[] f) {
        okData(f, -1, 0);
    }

    /** Address of the unit waiting for its first configuration. */
    public static void parseFrameCedacIsReadyXFirstConfReply(byte[] f, FAAC_XCOM xcom) {
        xcom.setAddress_Xcom_MSBfirst(Arrays.copyOf(okData(f, OP_IS_READY_FIRST_CONF, 4), 4));
    }

    /** Replaces the list of present units (names unknown); at most 20 are kept. */
    public static void parseFrameCedacGetPresentsReply(byte[] f, FAAC_XCOM xcom) {
        byte[] d = okData(f, OP_GET_PRESENTS, 1);
        int k = d[0] & 0xFF;
        if (d.length != 1 + 4 * k) {
            throw new IllegalArgumentException("Present list of " + k + " units with " + (d.length - 1) + " address bytes");
        }
        if (k > MAX_PRESENTS) {
            Debug.printlnStatic(k + " XCOM units present, the first " + MAX_PRESENTS + " kept");
        }
        xcom.presentXCOMlist.clear();
        for (int i = 0; i < k && i < MAX_PRESENTS; i++) {
            xcom.presentXCOMlist.add(new FAAC_XCOM.xcomNameAddress(Arrays.copyOfRange(d, 1 + 4 * i, 5 + 4 * i)));
        }
    }

    /** Name of the present unit at address_MSBfirst; throws if the reply is about another unit. */
    public static void parseFrameCedacGetNameByAddressReply(byte[] f, FAAC_XCOM xcom, byte[] address_MSBfirst) {
        byte[] d = okData(f, OP_GET_NAME_BY_ADDRESS, 4);
        byte[] addr = Arrays.copyOf(d, 4);
        if (!Arrays.equals(addr, address(address_MSBfirst))) {
            throw new IllegalArgumentException("Name reply for unit " + FAAC_XCOM.addressString(addr));
        }
        int end = d.length;
        while (end > 4 && (d[end - 1] == 0 || d[end - 1] == ' ')) {
            end--;
        }
        String name = new String(d, 4, end - 4, StandardCharsets.ISO_8859_1);
        for (FAAC_XCOM.xcomNameAddress unit : xcom.presentXCOMlist) {
            if (Arrays.equals(unit.address, addr)) {
                unit.name = name;
                return;
            }
        }
        throw new IllegalArgumentException("Unit " + FAAC_XCOM.addressString(addr) + " not in the present list");
    }

    /** 4 bytes: the last 4 of a (right-aligned when shorter, zeros for null). */
    private static byte[] address(byte[] a) {
        byte[] r = new byte[4];
        if (a != null) {
            int k = Math.min(4, a.length);
            System.arraycopy(a, a.length - k, r, 4 - k, k);
        }
        return r;
    }

    private static byte[] frame(int opcode, byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        n = Math.min(n, 255);
        byte[] f = new byte[n + 4];
        f[0] = START;
        f[1] = (byte) n;
        f[2] = (byte) opcode;
        int pos = 3;
        for (byte[] p : parts) {
            int k = Math.min(p.length, n + 3 - pos);
            System.arraycopy(p, 0, f, pos, k);
            pos += k;
        }
        f[n + 3] = checksum(f, n);
        return f;
    }

    private static byte checksum(byte[] f, int n) {
        int sum = 0;
        for (int i = 1; i < n + 3; i++) {
            sum += f[i] & 0xFF;
        }
        return (byte) sum;
    }

    /**
     * DATA after the status byte of a valid OK reply (opcode -1 = any), at least minLen bytes;
     * throws IllegalArgumentException otherwise.
     */
    private static byte[] okData(byte[] f, int opcode, int minLen) {
        if (f == null || f.length < 5 || f[0] != START || (f[1] & 0xFF) + 4 != f.length
                || f[f.length - 1] != checksum(f, f[1] & 0xFF)) {
            throw new IllegalArgumentException("Not a valid Cedac frame");
        }
        if (opcode >= 0 && (f[2] & 0xFF) != opcode) {
            throw new IllegalArgumentException(String.format("Cedac reply 0x%02X, 0x%02X expected", f[2] & 0xFF, opcode));
        }
        if (f[3] != OK) {
            throw new IllegalArgumentException(String.format("XCOM box error 0x%02X", f[3] & 0xFF));
        }
        byte[] d = Arrays.copyOfRange(f, 4, f.length - 1);
        if (d.length < minLen) {
            throw new IllegalArgumentException("Cedac reply too short");
        }
        return d;
    }
}
