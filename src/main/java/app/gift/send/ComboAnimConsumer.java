/*
 * Passes the stored send-gift request to a RoomGiftComboView's showRoomGiftCombo with true as the
 * second argument. accept throws ClassCastException for any other argument type.
 */
package app.gift.send;

import io.reactivex.functions.Consumer;

import com.yy.huanju.gift.model.SendGiftRequestModel;

import q.y.a.t1.combo.RoomGiftComboView;

public final class ComboAnimConsumer implements Consumer {
    public final SendGiftRequestModel $request;

    public ComboAnimConsumer(SendGiftRequestModel sendGiftRequestModel) {
        this.$request = sendGiftRequestModel;
    }

    @Override 
    public final void accept(Object t) {
        ((RoomGiftComboView) t).showRoomGiftCombo(this.$request, true);
    }
}
