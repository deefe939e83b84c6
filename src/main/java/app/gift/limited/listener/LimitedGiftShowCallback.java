/*
 * Dispatch callback that stores a show type and countdown and repeats them as onLimitedGiftShow on
 * the object passed to invoke.
 */
package app.gift.limited.listener;

import app.jaldevik.helper.ListenerRegistry;

public class LimitedGiftShowCallback implements ListenerRegistry.ListenerCallback {
    public final int val$showType;
    public final int val$countdown;

    public LimitedGiftShowCallback(LimitedGiftNotifier giftNotifier, int showType, int countdown) {
        this.val$showType = showType;
        this.val$countdown = countdown;
    }

    /**
     * That object must be a LimitedGiftListener, or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((LimitedGiftListener) obj).onLimitedGiftShow(this.val$showType, this.val$countdown);
    }
}
