/*
 * Runnable that hands a loaded gift list to a load callback, or reports error code 10010 when the
 * list is empty.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

import java.util.ArrayList;

public final class CallbackDispatchTask implements Runnable {

    public final ArrayList gifts;

    public final GiftManager.GiftLoadCallback callback;

    public CallbackDispatchTask(ArrayList arrayList, GiftManager.GiftLoadCallback giftLoadCallback) {
        this.gifts = arrayList;
        this.callback = giftLoadCallback;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.gifts;
        GiftManager.GiftLoadCallback giftLoadCallback = this.callback;
        // An empty list is treated as a failed load, not as a successful empty result.
        if (arrayList.isEmpty()) {
            giftLoadCallback.onLoadError(10010);
        } else {
            giftLoadCallback.onGiftsLoaded(arrayList);
        }
    }
}
