/*
 * Click listener that hands the component's mManager, the RoomMemberCallbackView type and the
 * shared GiftBoardOpenConsumer to AppUtils.applyToComponent. That consumer is what opens the gift
 * board dialog, and the clicked view is ignored.
 */
package app.gift.limited;

import android.view.View;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;

import app.AppUtils;
import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftBoardClickListener implements View.OnClickListener {
    public final BaseLimitGiftComponent component;

    @Override
    public final void onClick(View view) {
        AppUtils.applyToComponent(this.component.mManager, RoomMemberCallbackView.class, GiftBoardOpenConsumer.INSTANCE);
    }

    public GiftBoardClickListener(BaseLimitGiftComponent baseLimitGiftComponent) {
        this.component = baseLimitGiftComponent;
    }
}
