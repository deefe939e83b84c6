/*
 * Installs the crash catcher on the owning application's underlying Android application object
 * when run.
 */
package app.startup;

import app.CrashCatcher;

public final class DelayedInvokeRunnable implements Runnable {
    public final ServiceApplication owner;

    public DelayedInvokeRunnable(ServiceApplication serviceApplication) {
        this.owner = serviceApplication;
    }

    @Override
    public final void run() {
        // The owner is read as a BaseApplication2 to reach its application field.
        BaseApplication2 baseApp = this.owner;
        CrashCatcher.install(baseApp.application);
    }
}
