/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Weekly timer program of a board: 8 day slots (0..6 Sunday..Saturday, 7 holiday) of NB_EVENTS
 * events each, plus the timer programming word. Filled and read by FAAC_frames (0x90 per day
 * slot, 0x9D programming) and by the timer panel.
 */
public class FAAC_Timer {

    static final int NB_DAYS = 8;
    static final int NB_EVENTS = 8;

    /**
     * Event e of day slot d happens at hour[d][e]:minute[d][e] and does function[d][e]:
     * 0 no event, 1 keep OPEN A from then on, 2 keep OPEN B from then on, 3 end of the kept
     * opening.
     */
    final int[][] hour = new int[NB_DAYS][NB_EVENTS];
    final int[][] minute = new int[NB_DAYS][NB_EVENTS];
    final int[][] function = new int[NB_DAYS][NB_EVENTS];

    /** Timer programming: bit 0 timer enabled, bit 1 holiday slot in use. */
    int progFlags;

    // used by FAACbeans.FAACTimer
    public static int getNbEvents() { return NB_EVENTS; }
    public int getHour(int day, int event) { return hour[day][event]; }
    public void setHour(int day, int event, int h) { hour[day][event] = h; }
    public int getMinute(int day, int event) { return minute[day][event]; }
    public void setMinute(int day, int event, int m) { minute[day][event] = m; }
    public int getFunction(int day, int event) { return function[day][event]; }
    public void setFunction(int day, int event, int f) { function[day][event] = f; }
    public boolean isTimerEnabled() { return (progFlags & 1) != 0; }
    public void setTimerEnabled(boolean b) { progFlags = b ? progFlags | 1 : progFlags & ~1; }
    public boolean isHolidayEnabled() { return (progFlags & 2) != 0; }
    public void setHolidayEnabled(boolean b) { progFlags = b ? progFlags | 2 : progFlags & ~2; }
}
