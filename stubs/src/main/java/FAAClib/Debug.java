/*
 * Replacement of the outside package FAAClib, written from the program's calls.
 */
package FAAClib;

/**
 * Trace output of the program and of FAAClib. Lines go to standard output; run with
 * -Dfaaclib.debug=false to silence them.
 */
public final class Debug {

    private static final boolean ENABLED = Boolean.parseBoolean(System.getProperty("faaclib.debug", "true"));

    private Debug() {
    }

    /** Prints one trace line (never throws). */
    public static void printlnStatic(String msg) {
        if (ENABLED) {
            System.out.println(msg);
        }
    }
}
