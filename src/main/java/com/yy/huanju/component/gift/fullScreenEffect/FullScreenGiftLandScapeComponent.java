/*
 * Landscape version of the full-screen gift component, where only hand-painted gifts produce an
 * effect. Every other handler and onCreateView do nothing, so notifications still arrive through
 * the base class's registrations but are ignored. Queueing, registration and teardown all come
 * from the base class.
 */
package com.yy.huanju.component.gift.fullScreenEffect;

import com.yy.huanju.ralvolor.model.RelationCartoonBean;
import com.yy.huanju.daoju.MelviTroGiftEntity;

import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.callback.PositionHolder;
import app.roominfo.NobleNotifyMessage;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.gift.fullscreen.proto.SnatchGiftMvpNotification;
import app.gift.limited.notify.LimitedGiftNotification;
import app.jaldevik.love.anim.LoveEffectData;
import app.media.transfer.DynamicLayersHelper;
import service.component.ComponentHost;

public final class FullScreenGiftLandScapeComponent extends BaseFullScreenGiftComponent {
    public FullScreenGiftLandScapeComponent(ComponentHost<?> componentHost, long roomId, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHolder, PositionHolder positionHolder) {
        super(componentHost, roomId, dynamicLayersHolder, positionHolder);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void limitedGiftSuccess(LimitedGiftNotification limitedGiftNotification, FullScreenAnimTask fullScreenAnimTask) {
    }

    @Override
    public void onMelviTroGiftRev(MelviTroGiftEntity melviTroGiftEntity) {
    }

    @Override
    public void onLuckyBagGift(ChatroomGiftModel chatroomGiftModel) {
    }

    @Override
    public void onHighGiftRev(ChatroomGiftModel chatroomGiftModel) {
    }

    @Override
    public void onRalvoLorSuccess(RelationCartoonBean relationCartoonBean) {
    }

    @Override
    public void onHandPaintedGiftRev(ChatroomGiftModel chatroomGiftModel) {
        // One effect per receiver of the hand-painted gift.
        if (chatroomGiftModel != null) {
            // For example, 3 receivers call showPreciousGiftEffect with 0, 1 and 2 on the same
            // model; each call reports its own failure if gift info is missing, and an empty
            // receiver list does nothing.
            int size = chatroomGiftModel.toUids.size();
            for (int i = 0; i < size; i++) {
                showPreciousGiftEffect(chatroomGiftModel, i);
            }
        }
    }

    @Override
    public void onLoveSuccess(LoveEffectData loveEffectData) {
    }

    @Override
    public void queueNobleOpenSvga(NobleNotifyMessage nobleNotifyMessage) {
    }

    @Override
    public void onSnatchGiftNotify(SnatchGiftMvpNotification snatchGiftMvpNotification) {
    }

    @Override
    public void onRoomLevelChange(RoomLevelChangeNotification roomLevelChangeNotification) {
    }
}
