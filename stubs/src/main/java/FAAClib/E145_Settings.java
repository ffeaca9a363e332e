/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Configuration of an E145 board. A fresh object holds the board's factory defaults (the same
 * values as the default file defFile).
 */
public class E145_Settings extends FAAC_Settings {

    /** Default program of the board, relative to the working folder. */
    public static final String defFile = "E145_default.prg";

    /** Default OUT1/OUT2 time shown by the output dialog (seconds or minutes, per output type). */
    public static final int defaultOutTime_MinOrSec = 2;

    /** Delay before power saving (programming flag 06), seconds. */
    int timeSleep_sec;

    public E145_Settings() {
        this(DEFAULT_PASSWORD);
    }

    public E145_Settings(String password) {
        super(password);
        timeSleep_sec = 60;
    }

    public int getTimeSleep_sec() { return timeSleep_sec; }
    public void setTimeSleep_sec(int s) { timeSleep_sec = s; }
}
