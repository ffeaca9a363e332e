/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Status of an E124 board; reports board type "E124" until a board says otherwise. The motor and
 * battery voltages, currents and speeds of FAAC_Monitor come from the E124-only 0x77 reply.
 */
public class E124_Monitor extends FAAC_Monitor {

    public E124_Monitor() {
        super("E124");
    }
}
