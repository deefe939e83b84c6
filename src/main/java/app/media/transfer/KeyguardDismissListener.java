/*
 * Keyguard dismiss callback that runs an ActionCallback only after the lock screen is dismissed
 * successfully.
 */
package app.media.transfer;

import android.app.KeyguardManager;

/**
 *  monitor the successful unlocking of keyguard
 */
public class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {

    public final ActionCallback callback;

    public KeyguardDismissListener(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Cancellation and errors just defer to the platform defaults and never run the callback.
     */
    @Override
    public void onDismissCancelled() {
        super.onDismissCancelled();
    }

    @Override
    public void onDismissError() {
        super.onDismissError();
    }

    @Override
    public void onDismissSucceeded() {
        super.onDismissSucceeded();
        // A null callback is allowed; success then does nothing extra.
        if (callback != null) {
            callback.run();
        }
    }
}
