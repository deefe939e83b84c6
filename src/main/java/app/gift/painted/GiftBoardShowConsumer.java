/*
 * RxJava consumer singleton that casts each item to RoomMemberCallbackView and opens its gift
 * board with user bar argument 0.
 */
package app.gift.painted;

import app.popmenu.listener.RoomMemberCallbackView;

import io.reactivex.functions.Consumer;

public final class GiftBoardShowConsumer implements Consumer {
    public static final GiftBoardShowConsumer INSTANCE = new GiftBoardShowConsumer();

    @Override
    public final void accept(Object target) {
        ((RoomMemberCallbackView) target).showGiftBoardDialogWithUserBar(0);
    }
}
