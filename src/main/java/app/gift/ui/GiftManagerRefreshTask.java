/*
 * Runnable that has the gift manager preload animations for its custom gifts, reading that list
 * when the task runs, not when it is created.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

public final class GiftManagerRefreshTask implements Runnable {

    public final GiftManager manager;

    public GiftManagerRefreshTask(GiftManager giftManager) {
        this.manager = giftManager;
    }

    @Override
    public final void run() {
        GiftManager giftManager = this.manager;
        giftManager.preloadAnimations(giftManager.customGifts);
    }
}
