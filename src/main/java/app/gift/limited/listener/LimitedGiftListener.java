/*
 * Callbacks for limited-gift events: a near-end warning, a show with type and countdown, and a
 * success notification.
 */
package app.gift.limited.listener;

import app.gift.limited.notify.LimitedGiftNotification;

public interface LimitedGiftListener {

    void onLimitedGiftNearEnd(long time, String message);

    void onLimitedGiftShow(int showType, int countdown);

    void onLimitedGiftSuccess(LimitedGiftNotification limitedGiftNotification);
}
