/*
 * Forwards server pushes about special gifts and room level changes to in-room listeners. The
 * single instance is created the first time Holder.INSTANCE is read, and its constructor registers
 * both push callbacks with ProtoSourceHelper. Each callback drops pushes when there is no current
 * room or the push names a different room id, then calls every listener still reachable through
 * the shared listeners list. Listeners are held weakly, so the list itself does not keep a
 * listener alive.
 */
package com.yy.huanju.component.gift.fullScreenEffect.model;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.sdk.module.prop.MelviTroGiftInfo;

import app.gift.GiftManager2;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import melvitro.gift.proto.MelviTroGiftNotification;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class FullScreenEffectController {

    /**
     * CopyOnWriteArrayList lets the dispatch loops iterate a snapshot, so adding or removing
     * listeners during a callback cannot throw ConcurrentModificationException. Entries whose
     * referent has been collected are skipped when dispatching.
     */
    public final CopyOnWriteArrayList<WeakReference<GiftEffectListener>> listeners = new CopyOnWriteArrayList<>();

    /**
     * Receivers of the two kinds of push. A listener gets a call only for pushes that match the
     * room that is current when the push arrives.
     */
    public interface GiftEffectListener {
        void onRoomLevelChange(RoomLevelChangeNotification listener);
        void onMelviTroGiftRev(MelviTroGiftEntity entity);
    }

    /**
     * Field initializers run before this body, so both callbacks are already non-null when they
     * are registered.
     */
    private FullScreenEffectController() {
        ProtoSourceHelper.getInstance().registerPush(melviTroGiftCallBack);
        ProtoSourceHelper.getInstance().registerPush(roomLevelCallBack);
    }

    /**
     * The JVM initializes this nested class on first access to INSTANCE, which makes creating the
     * singleton lazy and thread-safe without locking.
     */
    public static final class Holder {
        public static final FullScreenEffectController INSTANCE = new FullScreenEffectController();

    }

    /**
     * Builds a MelviTroGiftEntity from a push and hands the same instance to every live listener,
     * so a listener that mutates it affects the rest.
     */
    public PushUICallBack<MelviTroGiftNotification> melviTroGiftCallBack = new PushUICallBack<MelviTroGiftNotification>() {
        @Override
        public void onPushOnUIThread(MelviTroGiftNotification info) {
            // Checked before the cast on the next test, so a push that arrives outside any room
            // ends here.
            if (RoomSessionManager.getInstance().getCurrentRoom() == null) {
                return;
            }

            // Filters out pushes meant for other rooms; for example, if the current room is 1001
            // and info.roomId is 1002, no listener is called.
            if (info == null || ((RoomEntity) RoomSessionManager.getInstance().getCurrentRoom()).roomId != info.roomId) {
                return;
            }


            // Unknown gift ids stop here, so listeners never receive an entity without gift info.
            MelviTroGiftInfo melviTroGiftInfo = GiftManager2.getInstance().findGiftById(info.id);
            Logger.e("FullScreenEffectController", "melviTroGiftInfo: " + melviTroGiftInfo);
            if (melviTroGiftInfo == null) {
                return;
            }

            MelviTroGiftEntity melviTroGiftEntity = new MelviTroGiftEntity();
            melviTroGiftEntity.setMelviTroGiftInfo(melviTroGiftInfo);
            melviTroGiftEntity.setCandyInfoList(info.candyInfo);
            melviTroGiftEntity.setBombInfoList(info.bombInfo);
            melviTroGiftEntity.setOrderId(info.orderId);
            melviTroGiftEntity.setAnimationTss(info.animationTss);
            melviTroGiftEntity.setBannerMsg(info.msg);
            melviTroGiftEntity.setTypeExtraInfoMap(info.typeExtraInfoMap);

            for (WeakReference<GiftEffectListener> listener : listeners) {
                GiftEffectListener listenerTmp = listener.get();
                if (listenerTmp == null) {
                    continue;
                }
                listenerTmp.onMelviTroGiftRev(melviTroGiftEntity);
            }
        }
    };

    public PushUICallBack<RoomLevelChangeNotification> roomLevelCallBack = new PushUICallBack<RoomLevelChangeNotification>() {
        @Override
        public void onPushOnUIThread(RoomLevelChangeNotification info) {
            if (RoomSessionManager.getInstance().getCurrentRoom() == null) {
                return;
            }

            // Uses the same room filter as the gift callback; the notification object itself is
            // then passed on unchanged.
            if (info == null || ((RoomEntity) RoomSessionManager.getInstance().getCurrentRoom()).roomId != info.roomId) {
                return;
            }

            for (WeakReference<GiftEffectListener> listener : listeners) {
                GiftEffectListener listenerTmp = listener.get();
                if (listenerTmp == null) {
                    continue;
                }
                listenerTmp.onRoomLevelChange(info);
            }
        }
    };

}
