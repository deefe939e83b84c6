/*
 * View contract for GiftSendChecker's presenter, able to send a gift by id and count.
 */
package app.gift.send2;

import app.presenter.PresenterView;

public interface GiftSendView extends PresenterView {
    boolean getShouldShowAllMicSeatsRewardMode();

    void sendGift(int giftId, int count);
}
