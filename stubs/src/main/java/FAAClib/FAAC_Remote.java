/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Radio transmitter codes stored on a board, one RadioCode per memory slot, plus the radio
 * programming block. Filled by FAAC_frames (0x88, 0x94, 0x9E, 0xA0) and written back by
 * 0x9E/0xA0.
 */
public abstract class FAAC_Remote {

    /** Bytes of one stored code record, as the board keeps it (0x20/0xA0 payload). */
    static final int RADIO_CODE_SIZE = 8;
    /** Bytes of the radio programming block (0x0E/0x9E payload). */
    static final int PROG_RADIO_SIZE = 8;

    final RadioCode[] radioCodeArray;
    final byte[] progRadio = new byte[PROG_RADIO_SIZE];
    /** Slot of the code the board received last (0x94), -1 when none. */
    int currentActiveCodeIndex = -1;
    /** Number of codes stored on the board (0x88/0x94). */
    int nbCodesInMemory;

    FAAC_Remote(int nbCodes) {
        radioCodeArray = new RadioCode[nbCodes];
        for (int i = 0; i < nbCodes; i++) {
            radioCodeArray[i] = new RadioCode();
        }
    }

    /** Live array, index = memory slot. */
    public RadioCode[] getRadioCodeArray() { return radioCodeArray; }
    public int getCurrentActiveCodeIndex() { return currentActiveCodeIndex; }
    public int getNbCodesInMemory() { return nbCodesInMemory; }
    // used by FAACbeans.FAACRemote
    public byte[] getProgRadio() { return progRadio.clone(); }
    public void setProgRadio(byte[] p) { System.arraycopy(p, 0, progRadio, 0, progRadio.length); }

    /** True when slot codeIndex holds a code (not all 0x00 nor all 0xFF). */
    public boolean isNotNullCode(int codeIndex) {
        if (codeIndex < 0 || codeIndex >= radioCodeArray.length) {
            return false;
        }
        return !radioCodeArray[codeIndex].isEmpty();
    }

    /** One memory slot; an empty slot is all 0x00 or all 0xFF. */
    public static class RadioCode {
        final byte[] data = new byte[RADIO_CODE_SIZE];
        /** Changed here, still to be written to the board. */
        boolean isModified;

        public void setIsModified(boolean modified) { isModified = modified; }
        // used by FAACbeans.FAACRemote
        public boolean isIsModified() { return isModified; }
        public byte[] getData() { return data.clone(); }
        public void setData(byte[] d) { System.arraycopy(d, 0, data, 0, data.length); }

        boolean isEmpty() {
            boolean all00 = true, allFF = true;
            for (byte b : data) {
                all00 &= b == 0;
                allFF &= b == (byte) 0xFF;
            }
            return all00 || allFF;
        }
    }
}
