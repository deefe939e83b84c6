/*
 * Runnable that, when run, fails the given gift load callback with error code 400.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

public final class LoadFailedTask implements Runnable {

    public final GiftManager.GiftLoadCallback callback;

    public LoadFailedTask(GiftManager.GiftLoadCallback giftLoadCallback) {
        this.callback = giftLoadCallback;
    }

    @Override
    public final void run() {
        this.callback.onLoadError(400);
    }
}
