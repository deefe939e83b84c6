/*
 * In landscape, a limited-gift success first fills the progress ball to 100 percent and then
 * replaces it with a countdown ball showing the notification's image.
 */
package com.yy.huanju.component.gift.limitedGift;

import app.chatroom.callback.PositionHolder;
import app.gift.limited.notify.LimitedGiftNotification;
import app.media.transfer.DynamicLayersHelper;
import service.component.ComponentHost;

public final class LimitGiftLandScapeComponent extends BaseLimitGiftComponent {

    public LimitGiftLandScapeComponent(ComponentHost<?> componentHost, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(componentHost, dynamicLayersHelperProvider, positionHolder);
    }

    @Override
    public void onLimitGiftFullScreenEffect(LimitedGiftNotification limitedGiftNotification) {
            // The progress ball is created first if it is missing, so that it can be filled before
            // being replaced.
            if (mLimitedGiftProgressView == null) {
                checkLimitedGiftProgressView(true);
            }
            if (mLimitedGiftProgressView != null) {
                mLimitedGiftProgressView.setRiverPercents(1f);
            }
            dismissInfoBox();
            // Removing it also nulls the field, so only the countdown ball remains in the
            // container.
            removeProgressView();
            checkLimitedGiftCountDownView(true);
            if (mLimitedGiftCountDownView != null) {
                // A missing notification or image becomes an empty string before it is passed on.
                String imgUrl = limitedGiftNotification != null ? limitedGiftNotification.imgUrl : null;
                mLimitedGiftCountDownView.setLimitedGiftView(imgUrl == null ? "" : imgUrl);
            }
    }
}
