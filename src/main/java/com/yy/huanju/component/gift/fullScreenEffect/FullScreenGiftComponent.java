package com.yy.huanju.component.gift.fullScreenEffect;

import com.yy.huanju.chatroom.view.FullScreenDiy3dGiftView;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;

import app.chatroom.callback.PositionHolder;
import app.chatroom.gift.ChatroomGiftModel;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.gift.fullscreen.proto.SnatchGiftMvpNotification;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.limited.notify.LimitedGiftNotification;
import app.jaldevik.love.anim.LoveEffectData;
import app.media.transfer.DynamicLayersHelper;
import app.roominfo.NobleNotifyMessage;
import service.component.ComponentHost;

/**
 * Portrait variant of the room's full-screen gift effects: high, lucky-bag and hand-painted gifts play the precious
 * gift effect once per receiver, and a limited gift's finished animation task joins the effect queue. The relation,
 * love, noble, snatch, room-level and prop effects have no player in this variant.
 */
public final class FullScreenGiftComponent extends BaseFullScreenGiftComponent {

    /** Listener of the 3D gift view; the view reports a gift it cannot load or play through onFailed. */
    public interface GiftListener extends FullScreenDiy3dGiftView.GiftViewListener {
        void onFailed();
    }

    public FullScreenGiftComponent(ComponentHost<?> componentHost, long roomId, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHolder, PositionHolder positionHolder) {
        super(componentHost, roomId, dynamicLayersHolder, positionHolder);
    }

    private void showForEachReceiver(ChatroomGiftModel chatroomGiftModel) {
        if (chatroomGiftModel != null) {
            int size = chatroomGiftModel.toUids.size();
            for (int i = 0; i < size; i++) {
                showPreciousGiftEffect(chatroomGiftModel, i);
            }
        }
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void limitedGiftSuccess(LimitedGiftNotification limitedGiftNotification, FullScreenAnimTask fullScreenAnimTask) {
        if (fullScreenAnimTask != null) {
            effectQueue.addTask(fullScreenAnimTask);
        }
    }

    @Override
    public void onMelviTroGiftRev(MelviTroGiftEntity melviTroGiftEntity) {
    }

    @Override
    public void onLuckyBagGift(ChatroomGiftModel chatroomGiftModel) {
        showForEachReceiver(chatroomGiftModel);
    }

    @Override
    public void onHighGiftRev(ChatroomGiftModel chatroomGiftModel) {
        showForEachReceiver(chatroomGiftModel);
    }

    @Override
    public void onRalvoLorSuccess(RelationCartoonBean relationCartoonBean) {
    }

    @Override
    public void onHandPaintedGiftRev(ChatroomGiftModel chatroomGiftModel) {
        showForEachReceiver(chatroomGiftModel);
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
