/*
 * Landscape variant that draws no flying icon: showGiftAnimation hands each gift straight to the
 * shared middle-effect, interactive or lucky-bag helpers, and completes the task itself in the
 * interactive and plain cases. onCreateView looks up no views.
 */
package com.yy.huanju.component.gift.commonGift;

import androidx.annotation.NonNull;

import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.callback.PositionHolder;
import app.logging.Logger;
import app.media.transfer.DynamicLayersHelper;

import service.component.ComponentHost;

public final class CommonGiftLandScapeComponent extends BaseCommonGiftComponent {

    private static final String TAG = "CommonGiftLandScapeComponent";

    public static final CommonGiftLandScapeComponent.CompanionObject Companion = new CommonGiftLandScapeComponent.CompanionObject();

    public static final class CompanionObject {
        public CompanionObject() {
        }
    }

    public CommonGiftLandScapeComponent(ComponentHost<?> iHelp, int mOwUid, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelper, PositionHolder positionHolder) {
        super(iHelp, mOwUid, dynamicLayersHelper, positionHolder);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void showGiftAnimation(@NonNull ChatroomGiftModel model) {
        // A null or empty imageUrl fails the task with code 1 before any branch.
        if (model.imageUrl == null || model.imageUrl.length() == 0) {
            Logger.warn(TAG, "addAnimatorGiftView: param error");
            this.mCommonGiftQueue.taskQueue.onTaskFail(1);
            return;
        }
        // Full-screen is checked first, so a full-screen interactive gift gets only the middle
        // effect; the lucky-bag and middle-effect branches report no result here.
        if (model.isFullScreenGift()) {
            //中型礼物效果
            showMiddleGiftEffect(getToSeatIndexList(model), model.aniUrl);
        } else if (isInteractiveGift(model.giftType)) {
            showInteractiveGiftAnimation(model, model.imageUrl);
            onCommonAnimResult(model.giftType, 200);
        } else {
            if (model.giftType == 6) {
                showLuckyBag(model);
            } else {
                onCommonAnimResult(model.giftType, 200);
            }
        }
    }

    @Override
    public void onCommonAnimResult(int giftType, int resultCode) {
        // Completes synchronously, as there is no layer to remove; 200 means success and any other
        // code fails the task.
        if (resultCode == 200) {
            this.mCommonGiftQueue.taskQueue.onTaskSuccess();
        } else {
            this.mCommonGiftQueue.taskQueue.onTaskFail(resultCode);
        }
    }
}
