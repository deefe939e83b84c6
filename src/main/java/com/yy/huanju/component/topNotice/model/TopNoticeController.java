/*
 * A process-wide singleton that receives three kinds of push from ProtoSourceHelper and
 * republishes them as notifier events on its RoomPushDispatcher, where components such as
 * TopNoticeComponent register. The push callbacks are registered only once, in the private
 * constructor, when SingletonHolder is first loaded. Lucky-gift rewards first pull the user's
 * name. Return-money pushes are filtered by the current room and may also add a chat line. Room
 * broadcasts are filtered by type and app id.
 */
package com.yy.huanju.component.topNotice.model;

import android.text.SpannableStringBuilder;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.view.RoomPushComein.PushNotice;
import com.yy.huanju.contacts.ContactInfoStruct;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.room.entity.RoomEntity;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.ChatRoomManager;
import q.y.a.t1.toppush.roompush.LuckGiftRewardNotifier;
import q.y.a.t1.toppush.roompush.ReturnMoneyNotifier;
import q.y.a.t1.toppush.roompush.RoomBroadcastNotifier;
import q.y.a.t1.toppush.roompush.RoomPushDispatcher;
import app.config.uidcache.ConfigUidCache;
import app.room.session.RoomSessionManager;
import q.y.a.sparse.KeyedSparseArray;
import app.callbacks.UserInfoPuller;
import app.logging.Logger;
import app.gift.pcs.ReturnMoneyNotify;
import app.gift.pcs.RoomBroadcastNotification;
import app.gift.pcs.UserLuckyGiftRewardNotification;
import app.ipc.client.ProtoSourceHelper;
import solrilin.AppUtils;

public class TopNoticeController {
    //单例
    public static final class SingletonHolder {
        /**
         * The JVM loads the holder class once, on first use, so the instance is created lazily and
         * only one ever exists.
         */
        public static final TopNoticeController instance = new TopNoticeController();
    }

    /**
     * Components register here to receive the notifier events dispatched below.
     */
    public RoomPushDispatcher eventBus = new RoomPushDispatcher();

    /**
     * Field initializers run before this constructor body whatever their position in the source,
     * so the three callbacks are already non-null when registered.
     */
    private TopNoticeController() {
        ProtoSourceHelper.getInstance().registerPush(luckyGiftRewardCallback);
        ProtoSourceHelper.getInstance().registerPush(returnMoneyCallback);
        ProtoSourceHelper.getInstance().registerPush(roomBroadcastCallback);
    }

    public PushUICallBack<UserLuckyGiftRewardNotification> luckyGiftRewardCallback = new PushUICallBack<UserLuckyGiftRewardNotification>() {
        @Override
        public void onPushOnUIThread(UserLuckyGiftRewardNotification res) {
            Logger.d("TopNoticeController", "UserLuckyGiftRewardNotification "+ res);
            final int uid = res.uid;
            final int vmCount = res.vmCount;

            try {

                // pullUserInfo may throw IllegalStateException, which is caught and printed; pull
                // errors are ignored, so no notice is dispatched in either case.
                UserInfoPuller.getInstance().pullUserInfo(uid, new UserInfoPuller.PullCallback() {
                    @Override
                    public void onSuccess(final KeyedSparseArray<ContactInfoStruct> contacts) {
                        // The notice is built on the main thread from the contact keyed by uid,
                        // with vmCount as the amount and the fixed code 1.
                        AppUtils2.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ContactInfoStruct contactInfoStruct = contacts.get(uid);
                                PushNotice pushNotice = new PushNotice(uid, contactInfoStruct.name, vmCount, "", 1, "", "");
                                eventBus.dispatch(new LuckGiftRewardNotifier(pushNotice));
                            }
                        });

                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };

    public PushUICallBack<ReturnMoneyNotify> returnMoneyCallback = new PushUICallBack<ReturnMoneyNotify>() {
        @Override
        public void onPushOnUIThread(ReturnMoneyNotify res) {
            Logger.d("TopNoticeController", "ReturnMoneyNotify " + res);
            // The push is ignored unless a room is current and its roomId matches the push's
            // roomId.
            RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
            if (room == null) {
                Logger.w("TopNoticeController", "ReturnMoneyNotify: room null");
                return;
            }

            if (res.roomId != ((RoomEntity) room).roomId) {
                Logger.w("TopNoticeController", "ReturnMoneyNotify: room diff");
                return;
            }
            // Type 1 also adds a system line to the room chat with uid 0, filled from a string
            // resource with the name from extraMap and the count.
            if (res.type == 1) {
                String userName = res.extraMap.get("name");
                int vmCount = res.vmCount;
                CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
                // system message in the room chat about the returned money
                ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(10);
                item.msg = new SpannableStringBuilder()
                        .append(AppUtils.formatString(crimCtrl.context.getString(R.string.asm), userName, String.valueOf(vmCount)));
                item.uid = 0;
                item.nickname = "";
                crimCtrl.addMessage(item);
            }
            // The top-notice event goes only to the user the push names, whatever the type.
            if (res.uid == ConfigUidCache.getInstance().getUid()) {
                eventBus.dispatch(new ReturnMoneyNotifier(res.vmCount, res.type));
            }
        }
    };

    public PushUICallBack<RoomBroadcastNotification> roomBroadcastCallback = new PushUICallBack<RoomBroadcastNotification>() {
        @Override
        public void onPushOnUIThread(RoomBroadcastNotification res) {
            int broadcastType = res.type;
            // Type 1 broadcasts pass only when appId is 110; every other type passes regardless of
            // appId.
            if (broadcastType == 1 && res.appId != 110) {
                return;
            }
            PushNotice pushNotice = new PushNotice(res.roomId, res.msg, 3, res.extInfo, broadcastType);
            eventBus.dispatch(new RoomBroadcastNotifier(pushNotice));
        }
    };
}
