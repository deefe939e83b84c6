/*
 * Singleton that receives room gift pushes and face pushes through ProtoSourceHelper and fans them
 * out to four lists of weakly referenced listeners. Gift pushes first feed their gift info into
 * GiftManager even when they belong to another room. For the current room, each push then goes to
 * the hand-painted, high or common listeners, is recorded in recentGiftItems and is turned into
 * banner models. Face pushes follow the same path to the common listeners, to history (expression
 * gifts only) and to banners. dispatchGiftItems stores the last banner in lastItem before
 * notifying item listeners, and listeners whose referents were collected are skipped.
 */
package com.yy.huanju.component.gift;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.utils.collections.LimitSizeLinkedList;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom.gift.ChatroomGiftModel;
import app.client.main.component.gift.toast.model.GiftBannerModel;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.gift.pcs.GiftSendInfo;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

/**
 * 礼物推送控制器，
 * 负责处理礼物、表情推送,
 * 分发不同类型的礼物数据,
 * 构建banner item
 */
public class GiftPushController {

    /** 普通礼物、表情 监听器 */
    public final CopyOnWriteArrayList<WeakReference<CommonGiftListener>> commonGiftListeners = new CopyOnWriteArrayList<>();
    /** 高级礼物 监听器 */
    public final CopyOnWriteArrayList<WeakReference<HighGiftListener>> highGiftListeners = new CopyOnWriteArrayList<>();
    /** 手绘礼物 监听器 */
    public final CopyOnWriteArrayList<WeakReference<HandPaintedGiftListener>> handPaintedGiftListeners = new CopyOnWriteArrayList<>();
    /** Items 监听器 */
    public final CopyOnWriteArrayList<WeakReference<ItemsListener>> itemsListeners = new CopyOnWriteArrayList<>();

    /** 最后一个 banner item */
    public GiftBannerModel lastItem;

    /** 最近赠送礼物 */
    public LimitSizeLinkedList<ChatroomGiftItem> recentGiftItems = new LimitSizeLinkedList<>(200);

    /**
     * Holder-class initialization creates the instance on the first getInstance call; that
     * creation also registers both push callbacks.
     */
    public static final class InstanceHolder {
        public static final GiftPushController INSTANCE = new GiftPushController();
    }

    public static GiftPushController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** The room's gift and face pushes reach the controller from the link, registered once for the app's life. */
    private GiftPushController() {
        ProtoSourceHelper.getInstance().registerPush(giftPushCallBack);
        ProtoSourceHelper.getInstance().registerPush(faceNotifyCallBack);
    }

    public final PushUICallBack<GiftSendInfo> giftPushCallBack = new PushUICallBack<GiftSendInfo>() {
        @Override
        public void onPushOnUIThread(GiftSendInfo res) {
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            if (session == null || res == null) {
                return;
            }

            // Gift metadata is cached before the room check, so pushes for another room still
            // update GiftManager.
            GiftManager.INSTANCE.addGiftInfo(res.giftInfo);
            if (!res.extraGiftInfos.isEmpty()) {
                for (GiftInfoV3 v : res.extraGiftInfos.values()) {
                    GiftManager.INSTANCE.addGiftInfo(v);
                }
            }
            if (((RoomEntity) session).roomId != res.roomId) {
                return;
            }
            final ChatroomGiftModel giftModel = new ChatroomGiftModel(res);
            // 过滤超过限额的钻石礼物
            if (SharePrefManager.getRewardLimitInWhite() == 0 && giftModel.giftInfo.isDiamondGift() && giftModel.giftInfo.mMoneyCount > SharePrefManager.getRewardLimitDiamond()) {
                return;
            }
            // Hand-gift status 3 goes only to hand-painted listeners, sendType 2 only to high
            // listeners, and anything else to common listeners; all three paths then reach history
            // and banners.
            if (giftModel.handGiftStatus == 3) {
                Logger.e("GiftPushController", "notifyHandGiftedGiftRev: ");
                for (WeakReference<HandPaintedGiftListener> weakReference : handPaintedGiftListeners) {
                    HandPaintedGiftListener listener = weakReference.get();
                    if (listener == null) {
                        continue;
                    }
                    listener.onHandPaintedGiftRev(giftModel);
                }
            } else if (res.sendType == 2) {
                // For sendType 2, res is rewritten in place for each recipient before a new model
                // is built, so toUids [11, 22] give high listeners two models, one per uid, and
                // res keeps the last recipient's values afterwards.
                final int len = res.toUids.size();
                for (int i = 0; i < len; i++) {
                    if ((i > -1) && (i < res.toUids.size())) {
                        final Integer num = res.toUids.get(i);
                        if (num != null) {
                            res.toUid = num;
                            res.fromUserInfo = res.userInfos.get(res.fromUid);
                            res.toUserInfo = res.userInfos.get(res.toUid);
                            res.fromUserExtra = res.userExtras.get(res.fromUid);
                            res.toUserExtra = res.userExtras.get(res.toUid);
                        }
                    }
                    ChatroomGiftModel highGiftModel = new ChatroomGiftModel(res);
                    for (WeakReference<HighGiftListener> weakReference : highGiftListeners) {
                        HighGiftListener listener = weakReference.get();
                        if (listener == null) {
                            continue;
                        }
                        listener.onHighGiftRev(highGiftModel);
                    }
                }
            } else {
                dispatchCommonGift(giftModel);
            }

            // 历史礼物
            List<ChatroomGiftItem> giftItems = ChatroomGiftItem.covertGiftModel2Items(giftModel);
            // Puts this push's items at the front of the history list, which is constructed with
            // size 200.
            recentGiftItems.addFirst(giftItems);

            // banner item
            List<GiftBannerModel> bannerItems = null;
            if (giftItems != null && giftItems.size() != 0) {
                bannerItems = new ArrayList<>();
                // Banners are built in reverse item order: items [a, b, c] become banners [c, b,
                // a], so lastItem ends as the banner for a.
                for (int i = giftItems.size() - 1; i >= 0; i--) {
                    ChatroomGiftItem chatroomGiftItem = giftItems.get(i);
                    bannerItems.add(new GiftBannerModel(chatroomGiftItem));
                }
            }
            // A null or empty banner list is ignored by dispatchGiftItems, leaving lastItem
            // unchanged.
            dispatchGiftItems(bannerItems);
        }
    };

    public final PushUICallBack<GiveFaceNotification> faceNotifyCallBack = new PushUICallBack<GiveFaceNotification>() {
        @Override
        public void onPushOnUIThread(GiveFaceNotification res) {
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            if (session == null || res == null) {
                return;
            }

            // Unlike gift pushes, a face push for another room is logged and dropped before
            // anything is cached or dispatched.
            if (((RoomEntity) session).roomId != res.room_id) {
                Logger.e("GiftPushController", "curRoom is not res.room_id");
                return;
            }

            Logger.e("GiftPushController", "push faceNotification: faceId:" + res.faceid + ", isExpressionGift:" + res.isExpressionGift);
            ChatroomGiftModel model = new ChatroomGiftModel(res);

            //分发普通礼物
            dispatchCommonGift(model);

            // 历史礼物
            if (res.isExpressionGift()) {
                List<ChatroomGiftItem> giftItems = ChatroomGiftItem.covertExpressionGiftModel2Items(res);
                recentGiftItems.addFirst(giftItems);
            }

            // banner item
            List<GiftBannerModel> bannerItems = new ArrayList<>();
            if (res.isExpressionGift()) {
                // Expression gifts get one banner per recipient in reverse to_uid order, so
                // lastItem becomes the first recipient's banner; other faces get a single banner.
                for (int i = res.to_uid.size() - 1; i >= 0; i--) {
                    bannerItems.add(new GiftBannerModel(res, res.to_uid.get(i)));
                }
            } else {
                bannerItems.add(new GiftBannerModel(res));
            }
            dispatchGiftItems(bannerItems);
        }
    };

    /** 分发普通礼物 */
    public final void dispatchCommonGift(ChatroomGiftModel model) {
        // Copy-on-write iteration walks a snapshot, so listeners added or removed during dispatch
        // do not disturb this loop.
        for (WeakReference<CommonGiftListener> weakReference : commonGiftListeners) {
            CommonGiftListener listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            listener.onCommonGiftRev(model);
        }
    }

    /** 分发items */
    public void dispatchGiftItems(List<GiftBannerModel> itemList) {
        if (itemList == null || itemList.size() <= 0) {
            return;
        }

        // With the reversed building above, the last element corresponds to the first item
        // produced by the conversion.
        lastItem = itemList.get(itemList.size() - 1);

        for (WeakReference<ItemsListener> weakReference : itemsListeners) {
            ItemsListener listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            listener.onGiftItemsUpdated(itemList);
        }
    }

    //region 分发普通礼物
    public interface CommonGiftListener {
        void onCommonGiftRev(ChatroomGiftModel buildModel);
    }
    //endregion

    //region 高级礼物监听器
    public interface HighGiftListener {
        /**
         * Receives one model per recipient for sendType 2 pushes.
         */
        void onHighGiftRev(ChatroomGiftModel buildModel);
    }
    //endregion

    //region 手绘礼物监听器
    public interface HandPaintedGiftListener {
        /**
         * Receives only pushes whose hand-gift status is 3.
         */
        void onHandPaintedGiftRev(ChatroomGiftModel buildModel);
    }
    //endregion

    //region Items 监听器
    public interface ItemsListener {
        void onGiftItemsUpdated(List<GiftBannerModel> itemList);
    }
    //endregion
}
