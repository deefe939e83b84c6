package com.yy.sdk.stat;

/**
 * Launch timing marks; MainFragment records when its main-page setup step ran.
 */
public final class LaunchStat {
    /** SystemClock.elapsedRealtime() at the main-page setup step, 0 until it runs. */
    public static long mainStepTime;

    private LaunchStat() {
    }
}
