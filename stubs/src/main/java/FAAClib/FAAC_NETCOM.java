/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Ethernet accessory configuration (0x8C). Addresses are 4 octets 0..255, index 0 = first octet.
 */
public class FAAC_NETCOM {

    /** Host name, at most 16 chars (the dialog pads it with '\0' to 16). */
    String hostName = "";
    boolean isDHCPset = true;
    final int[] ip = new int[4];
    final int[] mask = { 255, 255, 255, 0 };
    final int[] gw = new int[4];
    final int[] primDNS = new int[4];
    final int[] secDNS = new int[4];

    public String getHostName() { return hostName; }
    public void setHostName(String name) { hostName = name; }
    public boolean isIsDHCPset() { return isDHCPset; }
    public void setIsDHCPset(boolean dhcp) { isDHCPset = dhcp; }

    public int getIP1() { return ip[0]; }
    public int getIP2() { return ip[1]; }
    public int getIP3() { return ip[2]; }
    public int getIP4() { return ip[3]; }
    public void setIP1(int o) { ip[0] = o & 0xFF; }
    public void setIP2(int o) { ip[1] = o & 0xFF; }
    public void setIP3(int o) { ip[2] = o & 0xFF; }
    public void setIP4(int o) { ip[3] = o & 0xFF; }

    public int getMASK1() { return mask[0]; }
    public int getMASK2() { return mask[1]; }
    public int getMASK3() { return mask[2]; }
    public int getMASK4() { return mask[3]; }
    public void setMASK1(int o) { mask[0] = o & 0xFF; }
    public void setMASK2(int o) { mask[1] = o & 0xFF; }
    public void setMASK3(int o) { mask[2] = o & 0xFF; }
    public void setMASK4(int o) { mask[3] = o & 0xFF; }

    public void setGW1(int o) { gw[0] = o & 0xFF; }
    public void setGW2(int o) { gw[1] = o & 0xFF; }
    public void setGW3(int o) { gw[2] = o & 0xFF; }
    public void setGW4(int o) { gw[3] = o & 0xFF; }

    public void setPrimDNS1(int o) { primDNS[0] = o & 0xFF; }
    public void setPrimDNS2(int o) { primDNS[1] = o & 0xFF; }
    public void setPrimDNS3(int o) { primDNS[2] = o & 0xFF; }
    public void setPrimDNS4(int o) { primDNS[3] = o & 0xFF; }

    public void setSecDNS1(int o) { secDNS[0] = o & 0xFF; }
    public void setSecDNS2(int o) { secDNS[1] = o & 0xFF; }
    public void setSecDNS3(int o) { secDNS[2] = o & 0xFF; }
    public void setSecDNS4(int o) { secDNS[3] = o & 0xFF; }
}
