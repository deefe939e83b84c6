/*
 * Turns room pushes from several sources into PushNotice items and shows them in a lazily created
 * overlay view at the top of the chat room. Limited-gift results arrive through the
 * LimitedGiftListener registry entry. Lucky-gift, broadcast and return-money events arrive through
 * the RoomPushListener callbacks once this component is registered on TopNoticeController's
 * dispatcher. Chest, noble, VIP and play-method pushes arrive through listeners added in
 * onViewCreated and removed in onDestroy. Except for return money, which posts a delayed
 * TopNoticeGiftDialogTask, these paths end in offerPushInfo. offerPushInfo queues the notice on
 * the RoomPushComein view and starts it; when the animation finishes, the view is detached and
 * dropped so the next notice inflates a fresh one.
 */
package com.yy.huanju.component.topNotice;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.chatroom.view.RoomPushComein;
import com.yy.huanju.chatroom.view.RoomPushComein.PushNotice;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.common.CommonPushController;
import com.yy.huanju.component.topNotice.model.TopNoticeController;
import com.yy.huanju.contacts.SimpleContactStruct;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.logging.Logger;
import app.core.MainThreadHandler;

import app.chatroom.callback.PositionHolder;
import app.chatroom.im.RoomModeKt;
import app.roominfo.NobleNotifyMessage;
import app.download2.DeviceUtils;
import app.avatarbox.loader.ContactCache;
import app.activity.host.ActivityHost;
import q.y.a.t1.toppush.LimitedGiftListener;
import q.y.a.t1.toppush.TopNoticeGiftDialogTask;
import q.y.a.t1.toppush.roompush.RoomPushListener;
import app.voice.playmethod.proto.HelloPlayMethodGlobalRoomNotify;
import app.jaldevik.helper.JaldeVikManager;
import app.logging.ScreenUtils;
import app.media.transfer.DynamicLayersHelper;

import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class TopNoticeComponent extends ChatRoomFragmentComponent implements LimitedGiftListener, RoomPushListener {

    private static final String TAG = "TopNoticeComponent";

    /**
     * Null until the first notice is offered; set by initView and set back to null after the
     * finish animation removes the layer.
     */
    private RoomPushComein mRoomPushComein;

    /**
     * Supplies the layer container that the notice view is added to and removed from.
     */
    private DynamicLayersHelper mDynamicLayersHelper;

    /**
     * Kept in a field because the controller stores listeners only through WeakReferences; this
     * strong reference keeps the lambda alive while the component lives, and the same identity is
     * what onDestroy searches for.
     */
    private CommonPushController.CommonNotifyListener mIChestNotifyListener =
            (msg, secret, broadcastType) -> showBroadcastMsg(msg, secret, broadcastType);

    private CommonPushController.NobleListener mINobleNotifyListener =
            d -> onNobleOpenNotify(d);

    /**
     * Besides queuing the notice, a VIP push also reloads the VIP cards with true.
     */
    private final CommonPushController.TypedNotifyListener mVipNotifyListener = (msg, broadcastType) -> {
        showVipMsg(msg, broadcastType);
        JaldeVikManager.getInstance().loadVipCards(true);
    };

    private final PushUICallBack<HelloPlayMethodGlobalRoomNotify> mHelloPlayMethodNotifyListener =
            new PushUICallBack<HelloPlayMethodGlobalRoomNotify>() {
                @Override
                public void onPushOnUIThread(HelloPlayMethodGlobalRoomNotify res) {
                    // Only pushes of type 0 become notices, built with an empty name and code 8;
                    // other types are ignored.
                    if (res.type == 0) {
                        java.util.Map<String, String> extras = res.extras;
                        PushNotice pushNotice = new PushNotice(res.roomId, "", 8, extras, res.type, res.uidInfos);
                        offerPushInfo(pushNotice);
                    }
                }
            };

    public TopNoticeComponent(ComponentHost host, DynamicLayersHelper.DynamicLayersHolder provider, PositionHolder positionHolder) {
        super(host, positionHolder);
        this.mDynamicLayersHelper = provider.getDynamicLayersHelper();
    }

    @Override
    public void onLimitedGiftSuccess(final int recipientId, final String strDisplayIcon, final String strHeadlineIcon) {
        // The nickname is looked up first; the notice is queued only when info is non-null and the
        // host activity is still running, and a failed lookup drops it silently.
        ContactCache.getInstance().fetchUserInfo(recipientId, 0, false, new ContactCache.SingleUserCallback() {
            @Override
            public void onSuccess(SimpleContactStruct info) {
                if (info != null && ((ActivityHost) mActivityServiceWrapper).isRunning()) {
                    PushNotice pushNotice = new PushNotice(recipientId,
                            info.nickname, 0, "", 2, strDisplayIcon, strHeadlineIcon);
                    offerPushInfo(pushNotice);
                }
            }

            @Override
            public void onFailed(int code) {
            }
        });
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        // Registers this instance under LimitedGiftListener so other components can look it up;
        // unregisterComponent removes it by the same class key.
        ComponentRegistry registry = (ComponentRegistry) lookup;
        registry.register(LimitedGiftListener.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ComponentRegistry registry = (ComponentRegistry) lookup;
        registry.unregister(LimitedGiftListener.class);
    }

    @Override
    public void onLuckGiftReward(PushNotice pushNotice) {
        offerPushInfo(pushNotice);
    }

    @Override
    public void onRoomBroadcast(PushNotice pushNotice) {
        offerPushInfo(pushNotice);
    }

    @Override
    public void onReturnMoney(int count, byte type) {
        // Return money does not use the top notice queue: a TopNoticeGiftDialogTask is posted on
        // the main handler and runs 1000 ms later.
        TopNoticeGiftDialogTask task = new TopNoticeGiftDialogTask(this, count, type);
        MainThreadHandler.handler.postDelayed(task, 1000);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Undoes every registration that onViewCreated made, so the singleton controllers stop
        // calling into a destroyed component.
        super.onDestroy(owner);
        TopNoticeController.SingletonHolder.instance.eventBus.unregister(this);
        CommonPushController controller = CommonPushController.getInstance();
        CommonPushController.CommonNotifyListener chestListener = mIChestNotifyListener;
        // drop cleared references together with this listener
        synchronized (controller.commonNotifyListeners) {
            // Matching is by identity, so only this component's own lambda and references whose
            // target was already collected are removed.
            for (WeakReference<CommonPushController.CommonNotifyListener> reference : controller.commonNotifyListeners) {
                CommonPushController.CommonNotifyListener listener = reference.get();
                if (listener == null || listener == chestListener) {
                    controller.commonNotifyListeners.remove(reference);
                }
            }
        }
        CommonPushController.getInstance().removeNobleListener(mINobleNotifyListener);
        CommonPushController vipController = CommonPushController.getInstance();
        CommonPushController.TypedNotifyListener vipListener = mVipNotifyListener;
        // Same cleanup for the VIP listener in the typed listener list.
        synchronized (vipController.typedNotifyListeners) {
            for (WeakReference<CommonPushController.TypedNotifyListener> reference : vipController.typedNotifyListeners) {
                CommonPushController.TypedNotifyListener listener = reference.get();
                if (listener == null || listener == vipListener) {
                    vipController.typedNotifyListeners.remove(reference);
                }
            }
        }
        RoomBroadcastNotifyLet.getInstance().unregister(mHelloPlayMethodNotifyListener);
    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // Subscribes to no component bus events, so onEvent has nothing to handle.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> arg) {
    }

    @Override
    public void onViewCreated() {
        // Registers on TopNoticeController's dispatcher, which delivers the RoomPushListener
        // callbacks below.
        TopNoticeController.SingletonHolder.instance.eventBus.register(this);
        CommonPushController controller = CommonPushController.getInstance();
        CommonPushController.CommonNotifyListener chestListener = mIChestNotifyListener;
        // drop cleared references and add this listener once
        synchronized (controller.commonNotifyListeners) {
            // The scan stops at the first match; if the chest listener is already present it is
            // not added again, so a second onViewCreated does not produce a duplicate entry.
            boolean registered = false;
            for (WeakReference<CommonPushController.CommonNotifyListener> reference : controller.commonNotifyListeners) {
                CommonPushController.CommonNotifyListener listener = reference.get();
                if (listener == null) {
                    controller.commonNotifyListeners.remove(reference);
                    continue;
                }
                if (listener == chestListener) {
                    registered = true;
                    break;
                }
            }
            if (!registered) {
                controller.commonNotifyListeners.add(new WeakReference<>(chestListener));
            }
        }
        CommonPushController.getInstance().addNobleListener(mINobleNotifyListener);
        CommonPushController vipController = CommonPushController.getInstance();
        CommonPushController.TypedNotifyListener vipListener = mVipNotifyListener;
        // Same add-once scan for the VIP listener, which goes into typedNotifyListeners.
        synchronized (vipController.nobleListeners) {
            boolean registered = false;
            for (WeakReference<CommonPushController.TypedNotifyListener> reference : vipController.typedNotifyListeners) {
                CommonPushController.TypedNotifyListener listener = reference.get();
                if (listener == null) {
                    vipController.typedNotifyListeners.remove(reference);
                    continue;
                }
                if (listener == vipListener) {
                    registered = true;
                    break;
                }
            }
            if (!registered) {
                vipController.typedNotifyListeners.add(new WeakReference<>(vipListener));
            }
        }
        // Play-method pushes are delivered by RoomBroadcastNotifyLet and are unregistered in
        // onDestroy.
        RoomBroadcastNotifyLet.getInstance().register(mHelloPlayMethodNotifyListener);
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // A noble notice that was stored while the room was not in front is shown on return, if it
        // is still fresh.
        resumeNobleOpenPush();
    }

    private void resumeNobleOpenPush() {
        // A notice parked on the shared controller; null means there is nothing to replay.
        NobleNotifyMessage d = CommonPushController.getInstance().secondaryNobleNotify;
        if (d == null) {
            return;
        }
        // Age is measured in milliseconds: a notice stamped 61,000 ms before now is discarded,
        // while one exactly 60,000 ms old is still shown.
        long currentTime = System.currentTimeMillis();
        //如果贵族信息已经过期，则舍弃
        if (currentTime - d.timestamp > 60 * 1000) {
            CommonPushController controller = CommonPushController.getInstance();
            // The identity check avoids clearing a newer notice that replaced this one in the
            // meantime.
            if (d == controller.secondaryNobleNotify) {
                controller.secondaryNobleNotify = null;
            }
            return;
        }
        showNobleOpenPush(d);
    }

    /**
     * Drops null events, events arriving while the host activity is not running, and events whose
     * showGlow flag is false.
     */
    public void onNobleOpenNotify(@Nullable NobleNotifyMessage d) {
        if (d == null) {
            Logger.w(TAG, "onNobleOpenNotify: event null");
            return;
        }

        if (!((ActivityHost) mActivityServiceWrapper).isRunning()) {
            return;
        }
        if (!d.showGlow) {
            return;
        }

        showNobleOpenPush(d);
    }

    private void showNobleOpenPush(@NonNull NobleNotifyMessage d) {
        CommonPushController controller = CommonPushController.getInstance();
        // Clears the parked copy so onResume does not show the same notice a second time.
        if (d == controller.secondaryNobleNotify) {
            controller.secondaryNobleNotify = null;
        }
        // The avatar URL is passed as the message text with onlySelfShow false, so the notice gets
        // code 4.
        this.showMsg(d.avatarUrl, false);
    }

    private void showMsg(final String msg, boolean onlySelfShow) {
        // Null or empty text is logged and dropped before any view is created; onlySelfShow true
        // gives code 5, false gives code 4.
        if (TextUtils.isEmpty(msg)) {
            Logger.w(TAG, "showMsg: null");
            return;
        }

        PushNotice pushNotice;
        pushNotice = new PushNotice(0, "", 0, msg, onlySelfShow ? 5 : 4, "", "");
        offerPushInfo(pushNotice);
    }

    private void showVipMsg(final String msg, int broadcastType) {
        if (TextUtils.isEmpty(msg)) {
            Logger.w(TAG, "showMsg: null");
            return;
        }

        PushNotice pushNotice;
        // broadcastType 6 maps to code 7, and any other value maps to code 6.
        pushNotice = new PushNotice(0, "", 0, msg, broadcastType == 6 ? 7 : 6, "", "");
        offerPushInfo(pushNotice);
    }

    private void showBroadcastMsg(final String msg, boolean onlySelfShow, int broadcastType) {
        if (TextUtils.isEmpty(msg)) {
            Logger.w(TAG, "showMsg: null");
            return;
        }

        PushNotice pushNotice;
        // Same 5/4 mapping as showMsg, but the original broadcastType is also stored on the
        // notice.
        pushNotice = new PushNotice(0, "", 0, msg, onlySelfShow ? 5 : 4, "", "", broadcastType);
        offerPushInfo(pushNotice);
    }

    private void offerPushInfo(PushNotice pushNotice) {
        // initView runs first so the view and its queue exist even when the previous view was just
        // torn down.
        initView();
        RoomPushComein roomPushComein = mRoomPushComein;
        if (pushNotice != null) {
            synchronized (roomPushComein.pendingNotices) {
                // contains relies on PushNotice.equals, so an equal notice already waiting is not
                // queued twice.
                if (!roomPushComein.pendingNotices.contains(pushNotice)) {
                    roomPushComein.pendingNotices.add(pushNotice);
                }
            }
        }
        roomPushComein = mRoomPushComein;
        if (pushNotice != null) {
            // start showing once the notice is queued
            synchronized (roomPushComein.pendingNotices) {
                // Finds the offered notice in the queue and starts the next one. An
                // IndexOutOfBoundsException from showNextNotice is swallowed and the scan moves
                // on.
                for (PushNotice queued : roomPushComein.pendingNotices) {
                    try {
                        if (!queued.equals(pushNotice)) {
                            continue;
                        }
                        roomPushComein.showNextNotice();
                        return;
                    } catch (IndexOutOfBoundsException e) {
                    }
                }
            }
        }
        // Reached when the notice is null, was not found, or could not be started; this runs the
        // same teardown as a finished animation and removes the view.
        roomPushComein.animFinishListener.onAnimFinish();
    }

    private void initView() {
        // One view serves notices until its finish callback fires; the callback nulls the field,
        // so the next offer inflates and attaches a new view.
        if (mRoomPushComein == null) {
            mRoomPushComein = (RoomPushComein) LayoutInflater.from(((ActivityHost) mActivityServiceWrapper).getContext()).inflate(R.layout.vi, null);
            mRoomPushComein.setOnAnimFinishListener(new RoomPushComein.OnAnimFinishListener() {
                @Override
                public void onAnimFinish() {
                    if (mRoomPushComein == null) return;
                    // Removal is posted to the view's queue rather than run inside the animation
                    // callback, and the field is cleared only when that runnable executes.
                    mRoomPushComein.post(new Runnable() {
                        @Override
                        public void run() {
                            mDynamicLayersHelper.removeLayer(mRoomPushComein);
                            mRoomPushComein = null;
                        }
                    });
                }
            });

            // Width is the shorter screen side minus 15dp on each side; for example, if
            // systemDpToPx(15) returns 45 on a 1080px side, the width is 1080 - 90 = 990px.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(15) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In mode one the view sits 15dp from the left and 40dp below the status bar;
            // ScreenUtils.init runs first so statusBarHeight is filled in. Other modes use a fixed
            // 45dp left and 100dp top.
            if (RoomModeKt.isModeOne()) {
                int marginLeft = DeviceUtils.systemDpToPx(15);
                int marginTop = DeviceUtils.systemDpToPx(40);
                ScreenUtils.init();
                params.setMargins(marginLeft, marginTop + ScreenUtils.statusBarHeight, 0, 0);
            } else {
                params.setMargins(DeviceUtils.systemDpToPx(45), DeviceUtils.systemDpToPx(100), 0, 0);
            }
            mRoomPushComein.setLayoutParams(params);
            mDynamicLayersHelper.addLayer(mRoomPushComein, R.id.room_push_reward, false);
        }
    }
}
