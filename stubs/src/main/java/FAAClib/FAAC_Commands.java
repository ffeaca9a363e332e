/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

import java.util.Arrays;

/**
 * Command words sent to a board: the movement word (frame 0x8A) and the non-movement word
 * (frame 0x85), 32 bits each. The GUI sets the bits, the polling task reads them; getBits()
 * hands out the live array (index = bit number).
 */
public class FAAC_Commands {

    private final MovCmdArg movCmdArg = new MovCmdArg();
    private final NoMovCmdArg noMovCmdArg = new NoMovCmdArg();
    /** A board reset was asked: the loss of the connection that follows is expected. */
    private volatile boolean isResetCmdRequested;

    public MovCmdArg getMovCmdArg() { return movCmdArg; }
    public NoMovCmdArg getNoMovCmdArg() { return noMovCmdArg; }
    public boolean isIsResetCmdRequested() { return isResetCmdRequested; }
    public void setIsResetCmdRequested(boolean requested) { isResetCmdRequested = requested; }

    /** A 32-bit command word kept as 32 booleans. */
    static class CmdWord {
        final boolean[] bits = new boolean[32];

        /** The live array, index = bit number. */
        public boolean[] getBits() { return bits; }

        public boolean isSomeBitsHigh() {
            for (boolean b : bits) {
                if (b) {
                    return true;
                }
            }
            return false;
        }

        public void zeroAll() { Arrays.fill(bits, false); }

        /** The word as sent on the wire: bit n = getBits()[n]. */
        int toInt() {
            int w = 0;
            for (int i = 0; i < 32; i++) {
                if (bits[i]) {
                    w |= 1 << i;
                }
            }
            return w;
        }
    }

    /** Movement commands (hold to run: set while a button or key is held). */
    public static class MovCmdArg extends CmdWord {
        public void set00_secOpen(boolean v) { bits[0] = v; }
        public void set01_secClose(boolean v) { bits[1] = v; }
        public void set02_openA(boolean v) { bits[2] = v; }
        public void set03_openB(boolean v) { bits[3] = v; }
        public void set04_secOpenCmd(boolean v) { bits[4] = v; }
        public void set05_indipOpen1(boolean v) { bits[5] = v; }
        public void set06_indipClose1(boolean v) { bits[6] = v; }
        public void set07_indipOpen2(boolean v) { bits[7] = v; }
        public void set08_indipClose2(boolean v) { bits[8] = v; }
        public void set09_openAA(boolean v) { bits[9] = v; }
        public void set10_openBA(boolean v) { bits[10] = v; }
        public void set17_stop(boolean v) { bits[17] = v; }
        public void set21_close(boolean v) { bits[21] = v; }
        public void set25_openAPrio(boolean v) { bits[25] = v; }
        public void set26_openBPrio(boolean v) { bits[26] = v; }
        public void set27_closePrio(boolean v) { bits[27] = v; }
        public void set28_emergOpenNoMem(boolean v) { bits[28] = v; }
        public void set29_emergCloseNoMem(boolean v) { bits[29] = v; }
        public void set30_emergOpenMem(boolean v) { bits[30] = v; }
        public void set31_emergCloseMem(boolean v) { bits[31] = v; }
    }

    /**
     * Non-movement commands: 00 reset, 01 setup, 02 zero partial cycles, 03 BUS-2easy
     * registration, 04 zero emergency memory, 07 delete all radio codes, 08 firmware update.
     */
    public static class NoMovCmdArg extends CmdWord {
        public void set00_reset(boolean v) { bits[0] = v; }
        public void set01_setup(boolean v) { bits[1] = v; }
        public void set02_zeroCycles(boolean v) { bits[2] = v; }
        public void set03_iscrBus(boolean v) { bits[3] = v; }
        public void set04_zeroMemEmerg(boolean v) { bits[4] = v; }
        public void set07_zeroMemRadio(boolean v) { bits[7] = v; }
        public void set08_fwUpdate(boolean v) { bits[8] = v; }
    }
}
