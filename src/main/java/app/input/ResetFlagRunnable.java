/*
 * Runnable that sets pollingStarted on the given BindPhoneInAppManager back to false when run.
 */
package app.input;

import com.yy.huanju.bindphone.BindPhoneInAppManager;

public final class ResetFlagRunnable implements Runnable {
    public final BindPhoneInAppManager manager;

    @Override
    public final void run() {
        this.manager.pollingStarted = false;
    }

    public ResetFlagRunnable(BindPhoneInAppManager manager) {
        this.manager = manager;
    }
}
