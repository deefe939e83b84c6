/*
 * Stateless singleton Consumer that opens the gift board with a user bar on each
 * RoomMemberCallbackView it receives.
 */
package app.gift.limited.dialog;

import io.reactivex.functions.Consumer;

import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftBoardConsumer implements Consumer {
    public static final GiftBoardConsumer instance = new GiftBoardConsumer();

    @Override
    public final void accept(Object obj) {
        // A value of any other type throws ClassCastException here.
        RoomMemberCallbackView roomMemberCallbackView = (RoomMemberCallbackView) obj;
        roomMemberCallbackView.showGiftBoardDialogWithUserBar(LimitedGiftCriticalScreenDialog.DEFAULT_FLAG);
    }
}
