/*
 * Counterpart of ComboAnimConsumer that calls showRoomGiftCombo on the RoomGiftComboView with
 * false as the second argument. Any other argument type fails the cast.
 */
package app.gift.send;

import io.reactivex.functions.Consumer;

import com.yy.huanju.gift.model.SendGiftRequestModel;

import q.y.a.t1.combo.RoomGiftComboView;

public final class ComboNoAnimConsumer implements Consumer {
    public final SendGiftRequestModel $request;

    public ComboNoAnimConsumer(SendGiftRequestModel sendGiftRequestModel) {
        this.$request = sendGiftRequestModel;
    }

    @Override 
    public final void accept(Object t) {
        ((RoomGiftComboView) t).showRoomGiftCombo(this.$request, false);
    }
}
