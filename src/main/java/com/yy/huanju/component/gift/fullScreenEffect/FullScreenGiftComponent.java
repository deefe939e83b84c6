package com.yy.huanju.component.gift.fullScreenEffect;

import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.animation.video.VideoGiftView;
import com.yy.huanju.chatroom.view.FullScreenDiy3dGiftView;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;

import app.activity.host.ActivityHost;
import app.chatroom.callback.PositionHolder;
import app.chatroom.effect.DialogDismissCallback;
import app.chatroom.effect.SvgaDialog;
import app.chatroom.gift.ChatroomGiftModel;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.gift.fullscreen.proto.SnatchGiftMvpNotification;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.limited.notify.LimitedGiftNotification;
import app.jaldevik.love.anim.LoveEffectAnimListener;
import app.jaldevik.love.anim.LoveEffectData;
import app.jaldevik.love.anim.LoveEffectPlaybackListener;
import app.media.transfer.DynamicLayersHelper;
import app.misc.AppUtils;
import app.roominfo.NobleNotifyMessage;
import dora.voice.changer.R;
import service.component.ComponentHost;

/**
 * Portrait variant of the room's full-screen gift effects: high, lucky-bag and hand-painted gifts play the precious
 * gift effect once per receiver, a limited gift's finished animation task joins the effect queue, a love match's
 * effect joins it as a LoveEffectTask, and a room's new level as its level dialog. The relation, noble, snatch and
 * prop effects have no player in this variant (the prop gift's rain, app/gift/animation, stays out of the build).
 */
public final class FullScreenGiftComponent extends BaseFullScreenGiftComponent {

    /** Listener of the 3D gift view; the view reports a gift it cannot load or play through onFailed. */
    public interface GiftListener extends FullScreenDiy3dGiftView.GiftViewListener {
        void onFailed();
    }

    /** The love match effect on the room's layers while its task plays; null otherwise. */
    public LoveEffectView mLoveEffectView;

    /**
     * A love match's effect in the effect queue: puts a LoveEffectView on the room's layers and plays the match video
     * in it; the view's end (the video's end or its close button) or the video's failure ends the task.
     */
    public static final class LoveEffectTask extends FullScreenAnimTask {
        public final FullScreenGiftComponent this$0;
        public final LoveEffectData data;

        public LoveEffectTask(FullScreenGiftComponent component, LoveEffectData data) {
            super(13, data);
            this.this$0 = component;
            this.data = data;
        }

        @Override
        public void execute() {
            FullScreenGiftComponent component = this$0;
            LoveEffectView view = new LoveEffectView(((ActivityHost) component.mActivityServiceWrapper).getContext(), null);
            view.callback = new EffectCallbackImpl(this, view);
            component.mLoveEffectView = view;
            component.mDynamicLayersHelper.addLayer(view, R.id.love_effect_view, false);
            VideoAnimationPlayer player = new VideoAnimationPlayer((VideoGiftView) view.findView(R.id.loveMp4), null);
            player.setPaddingListener(new LoveEffectAnimListener(view));
            player.setCallback(new LoveEffectPlaybackListener(view, data));
            player.playAnimation(null, data.mp4Url);
        }

        /** The view's end: takes it off the room's layers and ends the task as played. */
        public static final class EffectCallbackImpl implements LoveEffectView.EffectCallback {
            public final LoveEffectTask this$1;
            public final LoveEffectView view;

            public EffectCallbackImpl(LoveEffectTask task, LoveEffectView view) {
                this.this$1 = task;
                this.view = view;
            }

            @Override
            public void onEffectEnd() {
                if (this$1.this$0.mLoveEffectView == view) {
                    this$1.this$0.removeLoveEffectView();
                    this$1.this$0.onAnimSuccess();
                }
            }
        }
    }

    /** Takes the love effect view off the room's layers. */
    public void removeLoveEffectView() {
        mDynamicLayersHelper.removeLayer(mLoveEffectView);
        mLoveEffectView = null;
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
        effectQueue.addTask(new LoveEffectTask(this, loveEffectData));
    }

    @Override
    public void queueNobleOpenSvga(NobleNotifyMessage nobleNotifyMessage) {
    }

    @Override
    public void onSnatchGiftNotify(SnatchGiftMvpNotification snatchGiftMvpNotification) {
    }

    /**
     * A room's new level joins the effect queue (type 14, no type of its own stands in the tree): an SvgaDialog over
     * the room shows its message and plays its effect once; the effect's end or failure, a touch or its display time
     * (seconds) closes the dialog, and its closing ends the task.
     */
    @Override
    public void onRoomLevelChange(final RoomLevelChangeNotification roomLevelChangeNotification) {
        effectQueue.addTask(new FullScreenAnimTask(14, roomLevelChangeNotification) {
            @Override
            public void execute() {
                final FullScreenAnimTask task = this;
                final SvgaDialog dialog = new SvgaDialog(((ActivityHost) mActivityServiceWrapper).getContext());
                dialog.msgView.setText(roomLevelChangeNotification.msg);
                dialog.setOnDismissListener(d -> {
                    // A dialog still open after the queue gave up on its task leaves the next task alone.
                    if (effectQueue.taskQueue.currentTask == task) {
                        onAnimSuccess();
                    }
                });
                dialog.show();
                AppUtils.loadSvga(dialog.svgaView, roomLevelChangeNotification.imgUrl, null, null, new DialogDismissCallback(dialog));
                mHandler.postDelayed(dialog::dismiss, roomLevelChangeNotification.displayTime * 1000L);
            }
        });
    }
}
