/*
 * Receives chat-room gift pushes, queues each one as an animation task, and when a task runs,
 * feeds the gift to the precious-gift queue and then to the subclass's showGiftAnimation. The
 * component adds itself as a weak-referenced listener on the GiftPushController singleton in
 * onViewCreated, and removes that listener and destroys the task queue in onDestroy. Before
 * queueing, queueCommonGift preloads the SVGA for full-screen gifts and lucky bags, and the images
 * for lucky bags. Lucky-bag, interactive and middle-effect display is handed to the JaldeVikView
 * component through consumer objects. Subclasses report each task's outcome to
 * mCommonGiftQueue.taskQueue, either directly or through onCommonAnimResult.
 */
package com.yy.huanju.component.gift.commonGift;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.control.SVGAManager;
import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.gift.GiftPushController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.AppUtils;
import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.callback.PositionHolder;
import q.y.a.t1.gift.consumer.CommonAnimListener;
import q.y.a.t1.gift.consumer.FacePacketBagConsumer;
import q.y.a.t1.gift.consumer.FacePacketConsumer;
import q.y.a.t1.gift.consumer.LucyBagConsumer;
import q.y.a.t1.gift.consumer.MiddleGiftEffectConsumer;
import app.gift.animtask.CommonGiftAnimTask;
import app.gift.precious.PreciousGiftQueue;
import app.gift.queue.TimeLimitTaskManager;
import app.activity.host.ActivityHost;
import app.helper.AppHelper;
import app.logging.Logger;
import app.jaldevik.helper.JaldeVikManager;
import app.jaldevik.JaldeVikView;
import app.media.transfer.DynamicLayersHelper;
import app.notch.queue.TimeLimitTaskQueue;
import app.gift.ranking.GiftRankEntry;

import app.core.AppState;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import service.lifecycle.LifecycleHolder;

public abstract class BaseCommonGiftComponent extends ChatRoomFragmentComponent implements CommonAnimListener, LifecycleHolder, GiftPushController.CommonGiftListener {

    private static final int GIFT_TYPE_REC1 = 101;

    private static final String TAG = "BaseCommonGiftComponent";

    private final int MAX_SIZE_COMMON_GIFT = 600;

    /**
     * Pending gift animation tasks; subclasses end each running task through
     * taskQueue.onTaskSuccess or taskQueue.onTaskFail.
     */
    public TimeLimitTaskManager<CommonGiftAnimTask> mCommonGiftQueue;
    public DynamicLayersHelper mDynamicLayersHelper;
    /**
     * Null until onViewCreated assigns the singleton; getToSeatIndexList and the subclasses' seat
     * lookups dereference it, so no task may execute before that call.
     */
    public JaldeVikManager jaldeVikManager;

    /**
     * Uid compared against the sender and each receiver to choose the first argument of getAniView
     * in CommonGiftComponent.
     */
    public int mOwUid;

    /**
     * 普通礼物
     */
    private static final int GIFT_TYPE_COMMON = 10;
    private static final int GIFT_TYPE_FACE = 20;



    public BaseCommonGiftComponent(ComponentHost componentHost, int owneruid, DynamicLayersHelper.DynamicLayersHolder
            dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        // Built in the constructor, so the queue exists before onViewCreated subscribes to pushes;
        // it is sized by MAX_SIZE_COMMON_GIFT.
        this.mCommonGiftQueue = new TimeLimitTaskManager<>((ActivityHost) this.mActivityServiceWrapper,
                new TimeLimitTaskQueue<CommonGiftAnimTask>(MAX_SIZE_COMMON_GIFT));
        this.mOwUid = owneruid;
        this.mDynamicLayersHelper = dynamicLayersHelperProvider.getDynamicLayersHelper();
    }

    @Override
    public void onCommonGiftRev(ChatroomGiftModel model) {
        // Nothing is drawn here; the gift is only queued and is shown when the queue executes its
        // task.
        queueCommonGift(model);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        GiftPushController giftPushController = GiftPushController.InstanceHolder.INSTANCE;
        // Holds the same lock that onViewCreated takes to add, so registration and removal never
        // interleave; the scan drops cleared references as well as this component's own entry.
        synchronized (giftPushController.commonGiftListeners) {
            for (WeakReference<GiftPushController.CommonGiftListener> reference : giftPushController.commonGiftListeners) {
                GiftPushController.CommonGiftListener listener = reference.get();
                if (listener == null) {
                    giftPushController.commonGiftListeners.remove(reference);
                } else if (listener == this) {
                    giftPushController.commonGiftListeners.remove(reference);
                }
            }
        }
        this.mCommonGiftQueue.destroy();
    }

    /**
     * Invoked from the queued task's execute, after the precious-gift entries have been made.
     */
    public abstract void showGiftAnimation(@NonNull ChatroomGiftModel model);

    @Override
    public abstract void onCommonAnimResult(int giftType, int resultCode);

    /**
     * 交互礼物
     */
    public void showInteractiveGiftAnimation(ChatroomGiftModel model, String url) {
        // An empty imageUrl selects FacePacketConsumer with the url passed in; otherwise
        // FacePacketBagConsumer works from the model alone.
        if (TextUtils.isEmpty(model.imageUrl)) {
            FacePacketConsumer consumer = new FacePacketConsumer(url, model);
            AppUtils.applyToComponent(this.mManager, JaldeVikView.class, consumer);
        } else {
            FacePacketBagConsumer consumer = new FacePacketBagConsumer(model);
            AppUtils.applyToComponent(this.mManager, JaldeVikView.class, consumer);
        }
    }

    /**
     * 福袋
     */
    public void showLuckyBag(ChatroomGiftModel model) {
        LucyBagConsumer consumer = new LucyBagConsumer(model);
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, consumer);
    }

    /**
     * 中型礼物效果
     */
    public void showMiddleGiftEffect(List<Integer> indexList, String imageUrl) {
        MiddleGiftEffectConsumer consumer = new MiddleGiftEffectConsumer(indexList, imageUrl);
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, consumer);
    }

    /**
     * Maps each receiver uid to a seat number and drops negative results, so the list can be
     * shorter than toUids; e.g. toUids [11, 22, 33] with seats 2, -1, 5 yields [2, 5].
     */
    public List<Integer> getToSeatIndexList(@NonNull ChatroomGiftModel model) {
        List<Integer> toSeatIndexList = new ArrayList<>();
        for (int i = 0; i < model.toUids.size(); i++) {
            int uid = model.toUids.get(i);
            int seatIndex = this.jaldeVikManager.getSeatNoByUid(uid);
            if (seatIndex >= 0) {
                toSeatIndexList.add(seatIndex);
            }
        }
        return toSeatIndexList;
    }

    private void queueCommonGift(ChatroomGiftModel model) {
        // A null model is logged and dropped before any task is created, so it never takes a queue
        // slot.
        if (model == null) {
            Logger.warn(TAG, "queueCommonGift: model null");
            return;
        }
        //全屏礼物、福袋
        if (model.isFullScreenGift() || model.giftType == 6) {
            Logger.info(TAG, "queueCommonGift: middle gift pre load");
            preLoadSvga(model.aniUrl);
        }
        //福袋
        if (model.giftType == 6) {
            preloadLuckyBagImg(model);
        }
        // The first argument is 9 for interactive types and 1 otherwise; execute defers all
        // display until the queue runs the task.
        CommonGiftAnimTask task = new CommonGiftAnimTask(isInteractiveGift(model.giftType) ?
                9 : 1, model) {
            @Override
            public void execute() {
                showGiftNotify(model);
            }
        };
        this.mCommonGiftQueue.addTask(task);
    }

    private void preLoadSvga(String aniUrl) {
        if (TextUtils.isEmpty(aniUrl)) {
            Logger.warn(TAG, "preLoadSvga: url null");
            return;
        }
        SVGAManager.Companion.loadSvga(aniUrl);
    }

    private void preloadLuckyBagImg(ChatroomGiftModel model) {
        // Visits the groups round-robin: pass i loads entry i of every group list long enough, and
        // the loop ends after a pass where no list had entry i. With list sizes 2 and 3, passes 0
        // and 1 load from both, pass 2 from the second only, pass 3 finds nothing and stops. With
        // no groups, one pass runs and loads nothing.
        boolean flag = true;
        for (int i = 0; flag; i++) {
            flag = false;
            for (Pair pair : model.giftGroups) {
                if (i < ((List) pair.second).size()) {
                    String giftImg = ((GiftRankEntry) ((List) pair.second).get(i)).giftInfo.mImageUrl;
                    if (!TextUtils.isEmpty(giftImg)) {
                        AppHelper.loadImage(AppState.getContext(), giftImg, null, -1, -1, null);
                    }
                    // Set even when the image URL is empty, so a skipped entry still keeps the
                    // loop going.
                    flag = true;
                }
            }
        }
    }

    /**
     * Types 3 and 7 are interactive; this decides the task argument, the zero animation flag and
     * the face-packet follow-up.
     */
    public boolean isInteractiveGift(int giftType) {
        //交互类型
        return giftType == 3 || giftType == 7;
    }

    @Override
    public void onViewCreated() {
        // Must be set before the first task executes, because seat lookups go through this
        // manager.
        jaldeVikManager = JaldeVikManager.getInstance();
        //订阅礼物推送
        GiftPushController giftPushController = GiftPushController.InstanceHolder.INSTANCE;
        synchronized (giftPushController.commonGiftListeners) {
            // Prunes cleared references and returns early if this component is already listed, so
            // repeated calls never add a duplicate entry.
            for (WeakReference<GiftPushController.CommonGiftListener> reference : giftPushController.commonGiftListeners) {
                GiftPushController.CommonGiftListener listener = reference.get();
                if (listener == null) {
                    giftPushController.commonGiftListeners.remove(reference);
                } else if (listener == this) {
                    return;
                }
            }
            giftPushController.commonGiftListeners.add(new WeakReference<>(this));
        }
    }

    private void showGiftNotify(@NonNull ChatroomGiftModel model) {
        CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("GiveGiftInHelloRoomNotificationV3 showGiftNotify() called with: id = [").append(model.giftId).append("]type:"), model.giftType, TAG);
        handleEnqueuePreciousGift(model);
        showGiftAnimation(model);
    }

    private void handleEnqueuePreciousGift(ChatroomGiftModel model) {
        int animationFlag = 0;
        // Interactive gifts and models without giftInfo keep flag 0; otherwise the flag comes from
        // giftInfo for the sent count.
        if (!isInteractiveGift(model.giftType) && model.giftInfo != null) {
            animationFlag = model.giftInfo.getAnimationFlag(model.giftCount);
        }
        // Builds one ChatroomGiftItem per receiver, calling selectReceiver(i) first so each item
        // is built while receiver i is selected on the shared model.
        for (int i = 0; i < model.toUids.size(); i++) {
            model.selectReceiver(i);
            PreciousGiftQueue queue;
            ChatroomGiftItem item = new ChatroomGiftItem(model, animationFlag, model.imageUrl);
            // The precious-gift queue is looked up on each pass; when it is absent the item is
            // built and discarded.
            if ((queue = this.mManager.get(PreciousGiftQueue.class)) != null) {
                queue.equeueGiftItem(item);
            }
        }
    }

    /**
     * Registered under CommonAnimListener so other components can reach this one through the
     * registry.
     */
    @Override
    public void registerComponent(@NonNull Lookup registry) {
        ((ComponentRegistry) registry).register(CommonAnimListener.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup registry) {
        ((ComponentRegistry) registry).unregister(CommonAnimListener.class);
    }

    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Subscribes to no bus events, so onEvent is never given any.
        return new ComponentBusEvent[0];
    }
}
