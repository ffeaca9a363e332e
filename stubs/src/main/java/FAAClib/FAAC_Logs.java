/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Event log of a board: room for NB_LOGS_ON_BOARD entries, of which the board holds
 * nbLogsInMemory (from 0x88). Entries are filled by FAAC_frames from 0x92/0x95 replies, at the
 * index the reply carries.
 */
public class FAAC_Logs {

    static final int NB_LOGS_ON_BOARD = 200;

    final Entry[] entries = new Entry[NB_LOGS_ON_BOARD];
    int nbLogsInMemory;

    public FAAC_Logs() {
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Entry();
        }
    }

    /** Log capacity of the board. */
    public int getNbLogsOnBoard() { return NB_LOGS_ON_BOARD; }

    /** Entries stored on the board, never more than getNbLogsOnBoard(). */
    public int getNbLogsInMemory() { return Math.max(0, Math.min(nbLogsInMemory, NB_LOGS_ON_BOARD)); }

    /**
     * One event: its code (0 = empty entry), the board clock when it happened (year counted
     * from 2000) and the absolute cycle counter at that time.
     */
    static class Entry {
        int event;
        int minutes, hour, day, month, year;
        int nbCycles;

        boolean sameAs(Entry o) {
            return event == o.event && minutes == o.minutes && hour == o.hour && day == o.day
                    && month == o.month && year == o.year && nbCycles == o.nbCycles;
        }
    }

    // used by FAACbeans.FAACLogs
    public int getEvent(int i) { return entries[i].event; }
    public int getMinutes(int i) { return entries[i].minutes; }
    public int getHour(int i) { return entries[i].hour; }
    public int getDay(int i) { return entries[i].day; }
    public int getMonth(int i) { return entries[i].month; }
    public int getYear(int i) { return entries[i].year; }
    public int getNbCycles(int i) { return entries[i].nbCycles; }
}
