package app.livestats;

import java.util.concurrent.ScheduledFuture;

/**
 * The stat session's running timer: the scheduled tick while it runs and the time counted so far;
 * the quit task stops and clears it.
 */
public final class SessionTimer {
    public static ScheduledFuture future;
    public static boolean running;
    public static long elapsed;

    private SessionTimer() {
    }
}
