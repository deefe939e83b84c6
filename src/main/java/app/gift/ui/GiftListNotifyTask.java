/*
 * Runnable, posted to the main thread by the disk restore task, that hands gift listeners a
 * snapshot of the manager's online gifts.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

import java.util.ArrayList;
import java.util.Objects;

public final class GiftListNotifyTask implements Runnable {

    public final GiftManager manager;

    public GiftListNotifyTask(GiftManager giftManager) {
        this.manager = giftManager;
    }

    @Override
    public final void run() {
        GiftManager giftManager = this.manager;
        Objects.requireNonNull(giftManager);
        // Listeners get a copy, so later changes to the manager's list do not show up in it.
        giftManager.notifyGiftsUpdated(new ArrayList(giftManager.onlineGifts));
    }
}
