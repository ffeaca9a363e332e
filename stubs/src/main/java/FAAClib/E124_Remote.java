/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/** Radio codes of an E124 board: 100 memory slots. */
public class E124_Remote extends FAAC_Remote {

    static final int NB_RADIO_CODE = 100;

    public E124_Remote() {
        super(NB_RADIO_CODE);
    }

    /** Number of code slots of the board. */
    public static int getNbRadioCode() {
        return NB_RADIO_CODE;
    }
}
