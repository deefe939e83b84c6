/*
 * Receives three kinds of limited-gift server pushes for the current room and forwards them to the
 * listeners held by a shared LimitedGiftNotifier. InstanceHolder creates one instance lazily, and
 * its constructor registers each push callback with ProtoSourceHelper. Every callback drops a push
 * that is null, that arrives while no room is current, or whose roomId differs from the current
 * room's. The success and near-end callbacks then ask GiftManager to pull the room's limited gifts
 * again.
 */
package com.yy.huanju.component.gift.limitedGift.model;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.gift.GiftManager;

import java.util.Iterator;

import app.gift.limited.listener.LimitedGiftListener;
import app.gift.limited.listener.LimitedGiftNotifier;
import app.gift.limited.listener.LimitedGiftShowCallback;
import app.gift.limited.notify.LimitedGiftNotification;
import app.gift.pcs.GiftCountLimitedFinishNotification;
import app.gift.pcs.RoomLimitedEndNotification;
import app.ipc.client.ProtoSourceHelper;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

public class LimitedGiftController {

    /**
     * Notifier whose listeners list receives every push handled here.
     */
    public final LimitedGiftNotifier giftStore;

    public RoomSessionManager roomSession;

    /**
     * Private, so the only instance is the one InstanceHolder builds. The callback fields are
     * already set when they are registered, because Java runs field initializers before the
     * constructor body even though the fields are written below it.
     */
    private LimitedGiftController() {
        giftStore = new LimitedGiftNotifier();
        roomSession = RoomSessionManager.getInstance();
        ProtoSourceHelper.getInstance().registerPush(mGiftCountLimitedFinishNotification);
        ProtoSourceHelper.getInstance().registerPush(mLimitedGiftSuccessPush);
        ProtoSourceHelper.getInstance().registerPush(mRoomLimitedEndNotification);
    }

    /**
     * Holder idiom: the JVM creates sInstance once, on first access to this class, which also
     * makes that first access thread-safe.
     */
    public static final class InstanceHolder {
        public static final LimitedGiftController sInstance = new LimitedGiftController();
    }

    public PushUICallBack<GiftCountLimitedFinishNotification> mGiftCountLimitedFinishNotification = new PushUICallBack<GiftCountLimitedFinishNotification>() {
        @Override
        public void onPushOnUIThread(GiftCountLimitedFinishNotification notification) {
            if (notification == null) {
                return;
            }
            if (roomSession.getCurrentRoom() == null) {
                return;
            }
            if (((RoomEntity) roomSession.getCurrentRoom()).roomId != notification.roomId) {
                return;
            }

            int currentCount = notification.currentCount;
            int limitCount= notification.limitCount;
            // Progress is shown only inside the window minCount <= current < limit. For example,
            // with min 5 and limit 10, a count of 7 dispatches, while a count of 4 or 10 does
            // nothing.
            if (currentCount < limitCount && currentCount >= notification.minCount) {
                giftStore.dispatch(new LimitedGiftShowCallback(giftStore, currentCount, limitCount));
            }

        }
    };

    public PushUICallBack<LimitedGiftNotification> mLimitedGiftSuccessPush = new PushUICallBack<LimitedGiftNotification>() {
        @Override
        public void onPushOnUIThread(LimitedGiftNotification notification) {
            if (notification == null) {
                return;
            }
            if (roomSession.getCurrentRoom() == null) {
                return;
            }
            if (((RoomEntity) roomSession.getCurrentRoom()).roomId != notification.roomId) {
                return;
            }

            LimitedGiftListener listener;
            // The update clause runs after the body, so each listener is fetched first and then
            // told of the success.
            for (Iterator iterator = giftStore.listeners.iterator(); iterator.hasNext(); listener.onLimitedGiftSuccess(notification)) {
                listener = (LimitedGiftListener) iterator.next();
            }
            // Refreshes the room's limited gift data after all listeners have been notified.
            GiftManager.INSTANCE.pullLimitedGiftForRoom(((RoomEntity) roomSession.getCurrentRoom()).roomId);
        }
    };

    public PushUICallBack<RoomLimitedEndNotification> mRoomLimitedEndNotification = new PushUICallBack<RoomLimitedEndNotification>() {
        @Override
        public void onPushOnUIThread(RoomLimitedEndNotification notification) {
            if (notification == null) {
                return;
            }
            if (roomSession.getCurrentRoom() == null) {
                return;
            }
            if (((RoomEntity) roomSession.getCurrentRoom()).roomId != notification.roomId) {
                return;
            }
            // Time left until the event ends; for example, end 60000 and now 45000 give 15000 ms.
            // A zero or negative result means no listener hears about it, but the refresh below
            // still runs.
            long milliSecond = notification.eventEndTime - notification.nowTime;
            if (milliSecond > 0) {
                LimitedGiftNotifier notifier = giftStore;
                String imgUrl = notification.imgUrl;
                Iterator it = notifier.listeners.iterator();
                while (it.hasNext()) {
                    ((LimitedGiftListener) it.next()).onLimitedGiftNearEnd(milliSecond, imgUrl);
                }
            }
            GiftManager.INSTANCE.pullLimitedGiftForRoom(((RoomEntity) roomSession.getCurrentRoom()).roomId);
        }
    };

}
