/*
 * Singleton Runnable that calls XlogSender.sendXlog2 with the application context and 8.
 */
package app;

import app.logging.XlogSender;

import app.core.AppState;

public final class ProcessWarmupTask implements Runnable {
    public static final ProcessWarmupTask instance = new ProcessWarmupTask();

    @Override
    public final void run() {
        XlogSender.sendXlog2(AppState.getContext(), 8);
    }
}
