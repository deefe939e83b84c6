package app.jaldevik.time;

import android.os.SystemClock;

import kotlin.Metadata;

/**
 * Wall clock time and elapsed realtime captured together when the class is loaded.
 */
@Metadata
public final class PkTimeSync {
    public static final PkTimeSync INSTANCE = null;
    /**
     * Both clocks are read in the same class initialisation, so a later elapsedRealtime reading
     * can be mapped to wall time.
     */
    public static volatile long wallClockStart = System.currentTimeMillis();

    public static long elapsedClockStart = SystemClock.elapsedRealtime();
}
