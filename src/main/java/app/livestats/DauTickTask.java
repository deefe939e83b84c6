/*
 * Periodic tick that advances the shared send counter and asks StatSenderFactory to flush every
 * sender, passing a flag computed from the counter.
 */
package app.livestats;

import app.core.AppState;
import sender.api.StatSenderFactory;

/**
 * 触发缓存上报
 */
public final class DauTickTask implements Runnable {
    public static final DauTickTask INSTANCE = new DauTickTask();

    @Override
    public final void run() {
        try {
            int sendCount = ++DauScheduler.sendCount;
            int sendInterval = DauScheduler.sendInterval;
            // The flag is false on every sendInterval-th tick and true otherwise; with
            // sendInterval 3, ticks 1, 2, 3 give true, true, false. A sendInterval of 0 makes %
            // throw, and the catch drops that tick.
            int limit = sendCount % sendInterval;
            boolean force = limit != 0;
            StatSenderFactory.triggerSendAll(AppState.getContext(), force);
        } catch (Throwable ignore) {
        }

    }
}
