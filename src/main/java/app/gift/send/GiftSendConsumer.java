/*
 * Consumer run with a RoomGiftComboView. Only when the view reports it came from the pop-up menu
 * does it show a toast and have the component mark the stored request as sent to the room owner;
 * for any other view it does nothing. The component and request are fixed at construction, so
 * accept always acts on those two objects.
 */
package app.gift.send;

import io.reactivex.functions.Consumer;

import com.yy.huanju.component.gift.giftSend.GiftSendComponent;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import q.y.a.t1.combo.RoomGiftComboView;
import app.apm.util.AppUtils2;

public final class GiftSendConsumer implements Consumer {
    public final GiftSendComponent $component;
    public final SendGiftRequestModel $request;

    public GiftSendConsumer(GiftSendComponent component, SendGiftRequestModel sendGiftRequestModel) {
        this.$component = component;
        this.$request = sendGiftRequestModel;
    }

    @Override 
    public final void accept(Object t) {
        GiftSendComponent component = this.$component;
        SendGiftRequestModel request = this.$request;
        RoomGiftComboView view = (RoomGiftComboView) t;
        if (view.isFromPopMenu()) {
            HelloToast.showToast(AppUtils2.getString2(R.string.bpb), 0);
            component.markSendGiftToRoomOwner(request);
        }
    }
}
