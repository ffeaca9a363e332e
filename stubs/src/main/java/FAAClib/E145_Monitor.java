/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/** Status of an E145 board; reports board type "E145" until a board says otherwise. */
public class E145_Monitor extends FAAC_Monitor {

    public E145_Monitor() {
        super("E145");
    }
}
