/*
 * Fan-out listener: each LimitedGiftListener event is wrapped in a callback that captures its
 * arguments and is handed to the inherited dispatch; each callback casts the object it is given
 * back to LimitedGiftListener and repeats the call.
 */
package app.gift.limited.listener;

import app.gift.limited.notify.LimitedGiftNotification;
import app.jaldevik.helper.ListenerRegistry;

public class LimitedGiftNotifier extends ListenerRegistry<LimitedGiftListener> implements LimitedGiftListener {
    @Override
    public void onLimitedGiftNearEnd(long time, String message) {
        dispatch(new ListenerCallback() {
            @Override
            public void invoke(Object listener) {
                ((LimitedGiftListener) listener).onLimitedGiftNearEnd(time, message);
            }
        });
    }

    @Override
    public void onLimitedGiftShow(int showType, int countdown) {
        // Show events use the named LimitedGiftShowCallback, which holds the same two ints.
        dispatch(new LimitedGiftShowCallback(this, showType, countdown));
    }

    @Override
    public void onLimitedGiftSuccess(LimitedGiftNotification limitedGiftNotification) {
        dispatch(new ListenerCallback() {
            @Override
            public void invoke(Object listener) {
                ((LimitedGiftListener) listener).onLimitedGiftSuccess(limitedGiftNotification);
            }
        });
    }
}
