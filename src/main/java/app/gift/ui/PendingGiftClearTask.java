/*
 * Runnable that drains the gift manager's pending ids and pulls info for them from the network. It
 * clears the stored timeout task reference in both paths.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

import java.util.ArrayList;

public final class PendingGiftClearTask implements Runnable {

    public final GiftManager manager;

    public PendingGiftClearTask(GiftManager giftManager) {
        this.manager = giftManager;
    }

    @Override
    public final void run() {
        GiftManager giftManager = this.manager;
        // Early exit without taking the lock. The timeout task reference is still cleared so that
        // a new one can be scheduled.
        if (giftManager.pendingIds.isEmpty()) {
            giftManager.pendingTimeoutTask = null;
            return;
        }
        ArrayList<Integer> arrayList = new ArrayList<>(giftManager.pendingIds.size());
        // Copied and cleared under one lock, so no id added in between is cleared unpulled.
        synchronized (giftManager.pendingIds) {
            arrayList.addAll(giftManager.pendingIds);
            giftManager.pendingIds.clear();
        }
        giftManager.pendingTimeoutTask = null;
        // The same copied list is passed as both id arguments.
        giftManager.pullGiftInfosByIdsFromNet(arrayList, arrayList, null);
    }
}
