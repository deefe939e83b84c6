/*
 * Base for room components that play full-screen gift effects. onViewCreated adds the component,
 * as weak references, to three singleton listener lists and registers a snatch-gift push callback
 * and a noble listener; onDestroy undoes each of these, drops the main-thread handler's messages
 * and destroys the effect queue. Effect tasks enter effectQueue through onPreciousGift, and their
 * outcome is reported to its taskQueue by onAnimSuccess and onAnimFail, or by
 * showPreciousGiftEffect when gift info cannot be found. Subclasses decide what each gift
 * notification does.
 */
package com.yy.huanju.component.gift.fullScreenEffect;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.common.CommonPushController;
import com.yy.huanju.component.gift.GiftPushController;
import com.yy.huanju.component.gift.fullScreenEffect.model.FullScreenEffectController;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.callback.PositionHolder;
import app.roominfo.NobleNotifyMessage;
import app.gift.fullscreen.FullScreenGiftView;
import app.gift.fullscreen.NobleOpenListener;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.gift.fullscreen.proto.SnatchGiftMvpNotification;
import app.gift.limited.notify.LimitedGiftNotification;
import app.gift.precious.PreciousGiftQueue;
import app.gift.queue.TimeLimitTaskManager;
import app.activity.host.ActivityHost;
import app.jaldevik.love.anim.LoveEffectData;
import app.logging.Logger;
import app.media.transfer.DynamicLayersHelper;
import app.notch.queue.TimeLimitTask;
import app.notch.queue.TimeLimitTaskQueue;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.ipc.client.ProtoSourceHelper;

public abstract class BaseFullScreenGiftComponent extends ChatRoomFragmentComponent implements FullScreenGiftView, GiftPushController.HighGiftListener, FullScreenEffectController.GiftEffectListener, GiftPushController.HandPaintedGiftListener {
    /**
     * Same value as the literal given to TimeLimitTaskQueue in the constructor.
     */
    private static final int MAX_SIZE_FULL_SCREEN_GIFT = 600;
    public static final String TAG = "BaseFullScreenGiftComponent";
    /**
     * Task queue for effects; tasks come in through onPreciousGift, and their results are reported
     * to taskQueue by the methods at the end of this class.
     */
    public final TimeLimitTaskManager<TimeLimitTask> effectQueue;
    /**
     * Bound to the main looper; onDestroy removes all its callbacks and messages by passing a null
     * token.
     */
    public final Handler mHandler;
    /**
     * Wraps this component; it is added to CommonPushController in onViewCreated and removed in
     * onDestroy.
     */
    private final CommonPushController.NobleListener mINobleNotifyListener = new NobleOpenListener(this);
    public DynamicLayersHelper mDynamicLayersHelper;
    /**
     * Compared with each snatch-gift notification so that only pushes for this room reach
     * onSnatchGiftNotify.
     */
    public long mRoomId;
    /**
     * Drops null notifications and notifications for other rooms before passing them to the
     * subclass.
     */
    private final PushUICallBack<SnatchGiftMvpNotification> mSnatchGiftMvpNotify = new PushUICallBack<SnatchGiftMvpNotification>() {
        @Override
        public void onPushOnUIThread(SnatchGiftMvpNotification notification) {
            if (notification != null && notification.roomId == BaseFullScreenGiftComponent.this.mRoomId) {
                BaseFullScreenGiftComponent.this.onSnatchGiftNotify(notification);
            }
        }
    };

    @Override
    public abstract void limitedGiftSuccess(LimitedGiftNotification limitedGiftNotification, FullScreenAnimTask fullScreenAnimTask);

    @Override
    public abstract void onRalvoLorSuccess(RelationCartoonBean relationCartoonBean);

    /**
     * No-op by default; getEvents below returns no bus events.
     */
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> sparseArray) {
    }

    @Override
    public abstract void onHandPaintedGiftRev(ChatroomGiftModel chatroomGiftModel);

    @Override
    public abstract void onHighGiftRev(ChatroomGiftModel chatroomGiftModel);

    @Override
    public abstract void onLoveSuccess(LoveEffectData loveEffectData);

    @Override
    public abstract void onLuckyBagGift(ChatroomGiftModel chatroomGiftModel);

    @Override
    public abstract void onRoomLevelChange(RoomLevelChangeNotification roomLevelChangeNotification);

    /**
     * Receives only the snatch-gift notifications that passed the room check in
     * mSnatchGiftMvpNotify.
     */
    public abstract void onSnatchGiftNotify(SnatchGiftMvpNotification snatchGiftMvpNotification);

    @Override
    public abstract void onMelviTroGiftRev(MelviTroGiftEntity melviTroGiftEntity);

    public abstract void queueNobleOpenSvga(NobleNotifyMessage nobleNotifyMessage);

    /**
     * The layers helper is taken from the holder once here and kept for the life of the component.
     */
    public BaseFullScreenGiftComponent(ComponentHost<?> iHelp, long roomId, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelper, PositionHolder positionHolder) {
        super(iHelp, positionHolder);
        this.mHandler = new Handler(Looper.getMainLooper());
        // Casts mActivityServiceWrapper to ActivityHost, so construction throws ClassCastException
        // if the host wrapper is a different type.
        this.effectQueue = new TimeLimitTaskManager<>((ActivityHost) mActivityServiceWrapper, new TimeLimitTaskQueue<>(600));
        this.mRoomId = roomId;
        this.mDynamicLayersHelper = dynamicLayersHelper.getDynamicLayersHelper();
    }

    @Override
    public void registerComponent(@NonNull Lookup manager) {
        ((ComponentRegistry) manager).register(FullScreenGiftView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup manager) {
        ((ComponentRegistry) manager).unregister(FullScreenGiftView.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[0];
    }

    @Override
    public void onViewCreated() {
        // Each listener list gets this component once; cleared references are dropped on the way.
        GiftPushController pushController = GiftPushController.InstanceHolder.INSTANCE;
        // Locks on the list itself. The scan stops at the first live reference to this component,
        // so a repeated call adds nothing; if it reaches the end, it appends a new reference. For
        // example, [cleared, other] becomes [other, this].
        synchronized (pushController.highGiftListeners) {
            Iterator<WeakReference<GiftPushController.HighGiftListener>> iterator = pushController.highGiftListeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    pushController.highGiftListeners.add(new WeakReference<>(this));
                    break;
                }
                WeakReference<GiftPushController.HighGiftListener> reference = iterator.next();
                GiftPushController.HighGiftListener highGiftListener = reference.get();
                if (highGiftListener == null) {
                    pushController.highGiftListeners.remove(reference);
                    continue;
                }
                if (highGiftListener == this) {
                    break;
                }
            }
        }
        // Same find-or-append pass for the hand-painted gift listeners.
        GiftPushController handPaintedController = GiftPushController.InstanceHolder.INSTANCE;
        synchronized (handPaintedController.handPaintedGiftListeners) {
            Iterator<WeakReference<GiftPushController.HandPaintedGiftListener>> iterator = handPaintedController.handPaintedGiftListeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    handPaintedController.handPaintedGiftListeners.add(new WeakReference<>(this));
                    break;
                }
                WeakReference<GiftPushController.HandPaintedGiftListener> reference = iterator.next();
                GiftPushController.HandPaintedGiftListener handPaintedGiftListener = reference.get();
                if (handPaintedGiftListener == null) {
                    handPaintedController.handPaintedGiftListeners.remove(reference);
                    continue;
                }
                if (handPaintedGiftListener == this) {
                    break;
                }
            }
        }
        // Same find-or-append pass for the effect-result listeners.
        FullScreenEffectController effectController = FullScreenEffectController.Holder.INSTANCE;
        synchronized (effectController.listeners) {
            Iterator<WeakReference<FullScreenEffectController.GiftEffectListener>> iterator = effectController.listeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    effectController.listeners.add(new WeakReference<>(this));
                    break;
                }
                WeakReference<FullScreenEffectController.GiftEffectListener> reference = iterator.next();
                FullScreenEffectController.GiftEffectListener effectListener = reference.get();
                if (effectListener == null) {
                    effectController.listeners.remove(reference);
                    continue;
                }
                if (effectListener == this) {
                    break;
                }
            }
        }
        // Registered after the listener lists; onDestroy unregisters it, together with the noble
        // listener.
        ProtoSourceHelper.getInstance().registerPush(this.mSnatchGiftMvpNotify);
        CommonPushController.getInstance().addNobleListener(this.mINobleNotifyListener);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Pending handler work is dropped before the rest of the teardown.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy(owner);
        // Removes this component and any cleared references from each listener list.
        GiftPushController pushController = GiftPushController.InstanceHolder.INSTANCE;
        // The whole list is scanned, so every reference to this component is removed, not just the
        // first, along with any cleared ones.
        synchronized (pushController.highGiftListeners) {
            for (WeakReference<GiftPushController.HighGiftListener> reference : pushController.highGiftListeners) {
                GiftPushController.HighGiftListener highGiftListener = reference.get();
                if (highGiftListener == null) {
                    pushController.highGiftListeners.remove(reference);
                    continue;
                }
                if (highGiftListener == this) {
                    pushController.highGiftListeners.remove(reference);
                }
            }
        }
        GiftPushController handPaintedController = GiftPushController.InstanceHolder.INSTANCE;
        synchronized (handPaintedController.handPaintedGiftListeners) {
            for (WeakReference<GiftPushController.HandPaintedGiftListener> reference : handPaintedController.handPaintedGiftListeners) {
                GiftPushController.HandPaintedGiftListener handPaintedGiftListener = reference.get();
                if (handPaintedGiftListener == null) {
                    handPaintedController.handPaintedGiftListeners.remove(reference);
                    continue;
                }
                if (handPaintedGiftListener == this) {
                    handPaintedController.handPaintedGiftListeners.remove(reference);
                }
            }
        }
        FullScreenEffectController effectController = FullScreenEffectController.Holder.INSTANCE;
        synchronized (effectController.listeners) {
            for (WeakReference<FullScreenEffectController.GiftEffectListener> reference : effectController.listeners) {
                FullScreenEffectController.GiftEffectListener effectListener = reference.get();
                if (effectListener == null) {
                    effectController.listeners.remove(reference);
                    continue;
                }
                if (effectListener == this) {
                    effectController.listeners.remove(reference);
                }
            }
        }
        ProtoSourceHelper.getInstance().unRegisterPush(this.mSnatchGiftMvpNotify);
        CommonPushController.getInstance().removeNobleListener(this.mINobleNotifyListener);
        // Destroyed last, after every listener and push registration above has been removed.
        this.effectQueue.destroy();
    }

    /**
     * Wraps one receiver of a gift into a ChatroomGiftItem and hands it to the PreciousGiftQueue
     * component. If gift info is missing (the lookup also asks for a fetch), the failure is
     * reported to the effect queue and nothing is enqueued. If no PreciousGiftQueue is registered,
     * the item is dropped and no result is reported.
     */
    public void showPreciousGiftEffect(ChatroomGiftModel gift, int selectedIndex) {
        GiftInfo giftInfo = GiftManager.INSTANCE.getGiftInfoOrPull(gift.giftId, true);
        if (giftInfo == null) {
            Logger.log(TAG, "showPreciousGiftEffect: gift info is null");
            this.effectQueue.taskQueue.onTaskFail(2);
            return;
        }
        // Changes the passed model to the selected receiver before the item is built from it, so
        // callers looping over receivers reuse one model.
        gift.selectReceiver(selectedIndex);
        // The animation flag depends on the gift count, so the same gift can pick a different flag
        // for a different count.
        ChatroomGiftItem giftItem = new ChatroomGiftItem(gift, giftInfo.getAnimationFlag(gift.giftCount), giftInfo.mImageUrl);
        PreciousGiftQueue preciousGiftQueue = this.mManager.get(PreciousGiftQueue.class);
        if (preciousGiftQueue != null) {
            preciousGiftQueue.equeueGiftItem(giftItem);
        }
    }

    @Override
    public void onAnimSuccess() {
        // Reports the current effect task as finished to the queue.
        this.effectQueue.taskQueue.onTaskSuccess();
    }

    @Override
    public void onAnimFail(int reason) {
        // Passes the failure reason to the queue unchanged.
        this.effectQueue.taskQueue.onTaskFail(reason);
    }

    @Override
    public void onPreciousGift(ChatroomGiftItem item, FullScreenAnimTask task) {
        this.effectQueue.addTask(task);
    }
}
