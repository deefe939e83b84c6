/*
 * Forwards the stored send-gift result code to onSendGiftFailed of the RoomMemberCallbackView it
 * receives. Any other argument type fails the cast.
 */
package app.gift.send;

import io.reactivex.functions.Consumer;

import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftFailedConsumer implements Consumer {
    public final int $resultCode;

    public GiftFailedConsumer(int resultCode) {
        this.$resultCode = resultCode;
    }

    @Override 
    public final void accept(Object t) {
        ((RoomMemberCallbackView) t).onSendGiftFailed(this.$resultCode);
    }
}
