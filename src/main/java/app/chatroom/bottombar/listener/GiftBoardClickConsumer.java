/*
 * Shared stateless consumer that opens the gift board dialog, with user bar argument 0, on
 * whatever room member callback view it is given.
 */
package app.chatroom.bottombar.listener;

import io.reactivex.functions.Consumer;

import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftBoardClickConsumer implements Consumer {
    public static final GiftBoardClickConsumer INSTANCE = new GiftBoardClickConsumer();

    @Override
    public final void accept(Object o) {
        ((RoomMemberCallbackView) o).showGiftBoardDialogWithUserBar(0);
    }
}
