/*
 * Replacement of the outside package FAAClib, written from the program's calls.
 */
package FAAClib;

import java.util.LinkedList;

/**
 * The XCOM radio box: identity of the local box (inquiry reply), the remote units found by a search,
 * and the remote unit being configured or connected. The Cedac reply parsers of XcomBox_frames fill it.
 */
public class FAAC_XCOM {

    /** A remote unit found by a search; its name stays null until a name reply arrives. */
    public static class xcomNameAddress {

        final byte[] address;
        String name;

        xcomNameAddress(byte[] address_MSBfirst) {
            address = address_MSBfirst.clone();
        }

        public String getName() {
            return name;
        }

        public byte[] getAddress_MSBfirst() {
            return address.clone();
        }

        /** Upper-case hex of the address as an int; Integer.parseInt(s, 16) gives the int back. */
        public String getAddressString() {
            return addressString(address);
        }
    }

    String id_XcomBox = "";
    int verSw_XcomBox;
    int revSw_XcomBox;
    final LinkedList<xcomNameAddress> presentXCOMlist = new LinkedList<>();
    private byte[] address_Xcom_MSBfirst = new byte[4];
    private String name_Xcom = "";
    private boolean isSDAactive;

    /** Identifier of the local box (hex), from the inquiry reply. */
    public String getId_XcomBox() {
        return id_XcomBox;
    }

    public int getVerSw_XcomBox() {
        return verSw_XcomBox;
    }

    public int getRevSw_XcomBox() {
        return revSw_XcomBox;
    }

    /** Remote units of the last search, in the order the box listed them. */
    public LinkedList<xcomNameAddress> getPresentXCOMlist() {
        return presentXCOMlist;
    }

    /** Address of the remote unit being configured or connected, MSB first. */
    public byte[] getAddress_Xcom_MSBfirst() {
        return address_Xcom_MSBfirst;
    }

    public void setAddress_Xcom_MSBfirst(byte[] address_MSBfirst) {
        address_Xcom_MSBfirst = address_MSBfirst != null ? address_MSBfirst : new byte[4];
    }

    public String getName_Xcom() {
        return name_Xcom;
    }

    public void setName_Xcom(String name) {
        name_Xcom = name != null ? name : "";
    }

    /** Whether the box has a destination address (SDA) set. */
    public boolean isIsSDAactive() {
        return isSDAactive;
    }

    public void setIsSDAactive(boolean active) {
        isSDAactive = active;
    }

    static String addressString(byte[] a) {
        int v = 0;
        for (byte b : a) {
            v = (v << 8) | (b & 0xFF);
        }
        return Integer.toString(v, 16).toUpperCase();
    }
}
