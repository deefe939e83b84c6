/*
 * Shared static state for the periodic cache check: a one-thread scheduled executor, the pending
 * future, a scheduled flag, the check interval, and the tick counters that DauTickTask advances.
 */
package app.livestats;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * 缓存检查定时器
 */
public final class DauScheduler {

    public static final DauScheduler INSTANCE = new DauScheduler();
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    public static ScheduledFuture<?> dauFuture;
    public static boolean scheduled;
    /**
     * 1 * 60 * 1000 = 60000 ms; DailyReporter2 reports it as "cacheCheckerInterval".
     */
    public static long intervalMs = 1 * 60 * 1000;
    public static int sendInterval;
    public static int sendCount;
}
