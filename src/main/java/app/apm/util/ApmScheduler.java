/*
 * Shares one scheduled executor with two core threads for background work; getScheduledExecutor
 * returns it after a Kotlin not-null check.
 */
package app.apm.util;

import kotlin.jvm.internal.Intrinsics;

import app.sdk.core.thread.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ApmScheduler {

    public static final ApmScheduler companion = null;

    /**
     * Created once when the class loads; threads are named through NamedThreadFactory.
     */
    public static final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(2, new NamedThreadFactory("apm-scheduler-executors", 3));

    public static final ScheduledExecutorService getScheduledExecutor() {
        ScheduledExecutorService executor = scheduledExecutor;
        Intrinsics.checkExpressionValueIsNotNull(executor, "scheduledExecutorService");
        return executor;
    }

}
