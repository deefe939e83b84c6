/*
 * Process-wide volatile counters and flags; reset zeroes every counter and the timestamp and marks
 * the state inactive.
 */
package statistics.ipc;

public class StatCounters {
    public static volatile boolean isActive = false;
    public static volatile long lastTime = 0;
    public static volatile long launchCount = 0;
    public static volatile long pauseCount = 0;
    public static volatile long stopCount = 0;
    public static volatile long errorCount = 0;

    /**
     * Fields are cleared one by one, so a concurrent reader can see a partly reset set.
     */
    public static void reset() {
        launchCount = 0;
        pauseCount = 0;
        stopCount = 0;
        errorCount = 0;
        lastTime = 0;
        isActive = false;
    }
}
