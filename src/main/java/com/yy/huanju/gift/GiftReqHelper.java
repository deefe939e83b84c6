/*
 * Builds gift-related protocol requests and passes send outcomes on to registered GiftSendLogger
 * listeners. sendGift copies a SendGiftRequestModel into a SendGiftReq, registers the given logger
 * and sends the request. Its UI callback reports failures and timeouts through notifySendResult
 * and successes through logServerInfo. A success can also send a remark for one gift type and
 * report a room PK assist stat. SendGiftInfo carries the gift panel's send context, orders seat
 * uids, and can be written to a Parcel.
 */
package com.yy.huanju.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ipc.client.ProtoSourceHelper;

import app.callbacks.RennoRexUtils;
import app.config.uidcache.ConfigUidCache;
import app.room.session.RoomSessionManager;
import app.room.pk.proto.PkInfo;
import app.gift.send.callback.GiftSendLogger;
import app.gift.pcs.SendGiftError;
import app.client.sdk.proto.gift.SendGiftReq;
import app.gift.pcs.BatchGetLimitedRoomInfosReq;
import app.util.CommonUtils;
import app.logging.Logger;
import norlevia.callback.NorleViaPresenter;
import app.service.ServiceLocator;

import sg.bigo.svcapi.RequestUICallback;

/**
 * 处理礼物相关的请求
 */
public class GiftReqHelper {

    /**
     * Copy-on-write iteration works on a snapshot, so listeners can be added or removed during a
     * notification loop. addListener keeps duplicates out.
     */
    public CopyOnWriteArrayList<GiftSendLogger> listeners = new CopyOnWriteArrayList<GiftSendLogger>();

    public static GiftReqHelper instance;

    /**
     * The shared helper is created lazily on the first call. Because the field is public, it can
     * also be assigned directly.
     */
    public static GiftReqHelper getInstance() {
        if (instance == null) {
            instance = new GiftReqHelper();
        }
        return instance;
    }

    /**
     * Null is ignored, and a logger already present by equals is not added twice.
     */
    public void addListener(GiftSendLogger giftSendLogger) {
        if (giftSendLogger != null) {
            if (!listeners.contains(giftSendLogger)) {
                listeners.add(giftSendLogger);
            }
        }
    }

    /**
     * Description: 批量查询limited互动房间信息
     */
    public void requestWithUids(List<Long> uids, RequestUICallback request) {
        // The uid list is copied into a new ArrayList, so later changes to the caller's list do
        // not alter the request.
        BatchGetLimitedRoomInfosReq req = new BatchGetLimitedRoomInfosReq();
        req.appId = 18;
        // Masking keeps the low 32 bits as an unsigned long. For example, a sequence value of -1
        // becomes 4294967295.
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 0xffffffffL;
        req.uid = ConfigUidCache.getInstance().getUid();
        req.roomIds = new ArrayList<>(uids);

        ProtoSourceHelper.getInstance().send(req, request);
    }

    /**
     * Each non-null listener receives logSendSucceed with the given code and error. sendGift
     * routes the zero-type check, timeouts and non-200 responses through here.
     */
    public final void notifySendResult(SendGiftRequestModel model, int result, SendGiftError sendGiftError) {
        for (GiftSendLogger listener : listeners) {
            if (listener != null) {
                listener.logSendSucceed(model, result, sendGiftError);
            }
        }
    }

    public void removeListener(GiftSendLogger giftSendLogger) {
        if (giftSendLogger != null) {
            listeners.remove(giftSendLogger);
        }
    }

    /**
     * A null model returns before anything happens, so the logger is not registered.
     */
    public void sendGift(final SendGiftRequestModel model, GiftSendLogger giftSendLogger) {
        if (model == null) {
            return;
        }

        final SendGiftReq req = new SendGiftReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId() & 0xffffffffL;
        req.giftCount = model.getGiftCount();
        req.giftTypeId = model.getGiftTypeId();
        req.entrance = model.getEntrace();
        req.roomId = model.getRoomId();
        req.useMoney = model.getUseMoney();
        req.usePackage = model.getUsePackage();
        req.giftParam = model.getGiftParam();
        req.toUids = model.getToUids();
        // The reward-limit verification value is read from preferences at send time.
        req.rewardLimitVerify = SharePrefManager.getRewardLimitUserVerifyToday();
        req.extraParams = model.getExtraParams();

        // The logger is registered before validation, so it also hears the local zero-type error.
        // It stays registered until removeListener is called.
        addListener(giftSendLogger);

        // A zero gift type never reaches the network and is reported locally with result 14.
        if (req.giftTypeId == 0) {
            Logger.e("GiftReqHelper", "universeSendGift error giftTypeId=0");
            notifySendResult(model, 14, null);
            return;
        }
        Logger.i("GiftReqHelper", "sendGift " + req);
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<SendGiftError>() {
            @Override
            public void onUITimeout() {
                // A timeout is logged with the target uid and list size, then reported as result
                // 13 with a null error.
                CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr(" SendGift onUITimeout  --- send To Uid ").append(model.getSendToUid()).append(" --- send To Uid List Size "), model.getToUids() != null ? model.getToUids().size() : 0, "GiftReqHelper");
                notifySendResult(model, 13, null);
            }

            @Override
            public void onUIResponse(SendGiftError sendGiftError) {
                final SendGiftError res = sendGiftError;
                CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr(" SendGift onUIResponse ").append(res).append(" --- send To Uid ").append(model.getSendToUid()).append(" --- send To Uid List Size "), model.getToUids() != null ? model.getToUids().size() : 0, "GiftReqHelper");
                // A null response is logged, and no listener is told anything.
                if (res == null) {
                    return;
                }

                //礼物响应
                RoomRecommendBehaviorStatUtil.reportSendGiftResultEvent(model, res.resultCode == 200);

                // 处理送礼成功逻辑
                if (res.resultCode == 200) {
                    // 送出亲密礼物,需向服务器发送留言
                    if (model.getGiftInfo() != null && model.getGiftInfo().mType == 6 && res.extras != null) {
                        // For gift type 6 with extras, the token from the response extras is sent
                        // as a remark. Nothing is sent when no presenter is registered.
                        NorleViaPresenter mPresenter = ServiceLocator.getService(NorleViaPresenter.class);
                        if (mPresenter != null) {
                            mPresenter.sendRemark(model.getToUids(), model.getGiftInfo().mId, res.extras.get("token"));
                        }
                    }

                    // 送礼成功,通知监听者
                    for (GiftSendLogger listener : listeners) {
                        if (listener != null) {
                            // On success listeners receive logServerInfo with the dispatch id, not
                            // notifySendResult.
                            listener.logServerInfo(model, res.dispatchId);
                        }
                    }

                    // The assist stat is reported only when the flag is 1, PK info and gift info
                    // are present, and the gift's money type is 2.
                    if (model.getIsRoomPkAssist() == 1) {

                        BrateZaSessionManager brateZaSessionManager = BrateZaSessionManager.INSTANCE;
                        final PkInfo pkInfo = BrateZaSessionManager.pkInfo;
                        GiftInfo gift = model.getGiftInfo();
                        if (pkInfo != null && gift != null) {

                            if (gift.mMoneyTypeId == 2) {

                                long assistRoomId = pkInfo.toRoomId;
                                // Picks the PK room that is not the current one. For example, from
                                // 100 and to 200 while in room 200 gives 100.
                                if (pkInfo.toRoomId == RoomSessionManager.getInstance().getCurrentRoomId()) {
                                    assistRoomId = pkInfo.fromRoomId;
                                }

                                int giftValue = gift.mMoneyCount;
                                // Total value is count times unit price. For example, 3 gifts at
                                // 50 each give 150.
                                long sendGiftValue = model.getGiftCount() * giftValue;

                                BrateZaStatReport.SEND_GIFT_BY_ASSIST.new StatParams(
                                        RoomSessionManager.getInstance().getCurrentRoomId(),
                                        pkInfo.type,
                                        null,
                                        assistRoomId,
                                        null,
                                        null,
                                        null,
                                        pkInfo.getSessionId(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        sendGiftValue
                                ).report();
                            }
                        }

                    }

                } else {
                    // Any code other than 200 is passed on as the result, together with the full
                    // error response.
                    notifySendResult(model, res.resultCode, res);
                }
            }
        });
    }

    public static class SendGiftInfo implements Parcelable {

        // 赠送礼物页面
        public static final byte SEND_GIFT_ENTRANCE_CONTACT_INFO = 0;
        public static final byte SEND_GIFT_ENTRANCE_ROOM         = 1;
        public static final byte SEND_GIFT_ENTRANCE_WEB          = 5;  // H5调用接口弹起
        public static final byte SEND_GIFT_UNKNOWN_ENTRANCE        = -1; // 未知入口

        // 资料卡页面
        public static final int ACTION_CONTACT_INFO_NORMAL_GIFT = 1;     // 普通礼物
        public static final int ACTION_CONTACT_INFO_BOSOM_FRIEND_GIFT = 2;    // 亲密礼物

        // 礼物面板
        public static final byte FROM_PAGE_COMMON_GIFT = 1;             // 常规礼物
        public static final byte FROM_PAGE_FORTUNE_GIFT = 2;            // 彩蛋礼物
        public static final byte FROM_PAGE_GIFT_PKG = 3;                // 礼物包裹

        //贵族礼物
        public static final byte FROM_PAGE_NOBLE_GIFT = 4;

        public long roomId;         // 房间号
        public int sendToUid;       // 上麦用户uid
        public String sendToName;   // 上麦用户姓名
        public byte entrance;       // 礼物面板入口: 为SEND_GIFT_ENTRANCE_* 其中一个值
        public byte isOriginOnJaldeVik; // 原 Activity 是否来自麦序
        public byte fromPage;       // 来源页面: 为FROM_PAGE_* 其中一个值
        public GiftInfo giftInfo;   // 礼物信息
        public GiftPkgInfo giftPkgInfo;
        public JaldeVikData[] jaldeVikData;
        public List<Integer> sendToUids;
        public int isRoomPkAssist;
        public String dispatchId = null;
        public int action;
        public List<SimpleJaldeVikInfo> mSimpleJaldeVikInfo;

        /**
         * @param shouldFilterEmpty 是否过滤空位
         * @param shouldExcludeSelf 是否去掉自己
         * @param order 1:升序, -1:降序, 其它:不排序
         * @return List<Integer> 返回麦序进行排列
         */
        public List<Integer> getMicSeatsUids(boolean shouldFilterEmpty, boolean shouldExcludeSelf, final int order) {
            // Without seat data an empty immutable list is returned, whatever the flags are.
            if (jaldeVikData == null) return Collections.emptyList();

            // Arrays.asList is backed by jaldeVikData, so sorting it reorders the array itself; the
            // loop below reads that sorted array.
            List<JaldeVikData> seats = Arrays.asList(jaldeVikData);
            // 升序 or 降序
            if (order == 1 || order == -1) {
                // Sorts seats by getNo scaled by order. Order 1 turns seats 3,1 into 1,3, and
                // order -1 keeps 3,1. Null seats go first when ascending and last when descending.
                Collections.sort(seats, new Comparator<JaldeVikData>() {
                    @Override
                    public int compare(JaldeVikData a, JaldeVikData b) {
                        if (a == null && b == null) {
                            return 0;
                        } else if (a != null && b == null) {
                            return 1 * order;
                        } else if (a == null) {
                            return -1 * order;
                        } else {
                            return a.getNo() <= b.getNo() ? -1 * order : 1 * order;
                        }
                    }
                });
            }

            List<Integer> uids = new ArrayList<>();
            for (JaldeVikData seat : jaldeVikData) {
                // A null seat counts as uid 0. When filtering is off, it stays in the result as a
                // placeholder for its position.
                int uid = seat != null ? seat.getUid() : 0;
                if (shouldFilterEmpty) {
                    if (uid != 0) {
                        uids.add(uid);
                    }
                } else {
                    uids.add(uid);
                }
            }

            if (shouldExcludeSelf) {
                // Boxing forces remove(Object) instead of remove(int index). Only the first
                // matching uid is removed.
                uids.remove(new Integer(RennoRexUtils.getSelfUid()));
            }

            return uids;
        }

        public boolean isFromContactInfo() {
            return entrance == SEND_GIFT_ENTRANCE_CONTACT_INFO;
        }

        public boolean isFromGiftPkgPage() {
            return fromPage == FROM_PAGE_GIFT_PKG;
        }

        public boolean isFromRoom() {
            return entrance == SEND_GIFT_ENTRANCE_ROOM;
        }

        /**
         * Only the byte value 1 counts as originating from a seat.
         */
        public boolean isOriginOnJaldeVik() {
            return isOriginOnJaldeVik == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Entrance defaults to the unknown value -1, while the other fields keep Java defaults.
         */
        public SendGiftInfo() {
            entrance = SEND_GIFT_UNKNOWN_ENTRANCE;
        }

        @Override
        public String toString() {
            return ("SendGiftInfo{"
                    + "roomId=" + roomId
                    + ", sendToUid=" + sendToUid
                    + ", sendToName='" + sendToName + '\''
                    + ", entrance=" + entrance
                    + ", fromPage=" + fromPage
                    + ", giftInfo=" + giftInfo
                    + ", giftPkgInfo=" + giftPkgInfo
                    + ", jaldeVikData=" + Arrays.toString(jaldeVikData)
                    + ", sendToUids=" + sendToUids
                    + ", isOriginOnJaldeVik=" + isOriginOnJaldeVik
                    + ", mSimpleJaldeVikInfo=" + mSimpleJaldeVikInfo
                    + ", isRoomPkAssist=" + isRoomPkAssist
                    + ", dispatchId=" + dispatchId + '}');
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor exactly,
            // field by field.
            dest.writeLong(this.roomId);
            dest.writeInt(this.sendToUid);
            dest.writeString(this.sendToName);
            // Parcel stores a byte as a 32-bit int, so this writeInt pairs with readByte in the
            // constructor, as does fromPage.
            dest.writeInt(this.entrance);
            dest.writeByte(this.isOriginOnJaldeVik);
            dest.writeInt(this.fromPage);
            dest.writeParcelable(this.giftInfo, flags);

            dest.writeTypedArray(this.jaldeVikData, flags);
            dest.writeList(this.sendToUids);
            dest.writeParcelable(this.giftPkgInfo, flags);
            dest.writeList(this.mSimpleJaldeVikInfo);
            dest.writeInt(isRoomPkAssist);
            dest.writeString(dispatchId);
            dest.writeInt(action);
        }

        public SendGiftInfo(Parcel in) {
            this.roomId = in.readLong();
            this.sendToUid = in.readInt();
            this.sendToName = in.readString();
            this.entrance = in.readByte();
            this.isOriginOnJaldeVik = in.readByte();
            this.fromPage = in.readByte();
            this.giftInfo = in.readParcelable(GiftInfo.class.getClassLoader());
            this.jaldeVikData = in.createTypedArray(JaldeVikData.CREATOR);
            // Fresh lists are created before readList, which appends into the list it is given.
            this.sendToUids = new ArrayList<>();
            in.readList(this.sendToUids, Integer.class.getClassLoader());
            this.giftPkgInfo = in.readParcelable(GiftPkgInfo.class.getClassLoader());
            this.mSimpleJaldeVikInfo = new ArrayList<>();
            in.readList(this.mSimpleJaldeVikInfo, SimpleJaldeVikInfo.class.getClassLoader());
            this.isRoomPkAssist = in.readInt();
            this.dispatchId = in.readString();
            this.action = in.readInt();
        }

        /**
         * Lets Android rebuild SendGiftInfo from a Parcel through the Parcel constructor.
         */
        public static final Parcelable.Creator<SendGiftInfo> CREATOR = new Parcelable.Creator<SendGiftInfo>() {
            @Override
            public SendGiftInfo createFromParcel(Parcel source) {
                return new SendGiftInfo(source);
            }

            @Override
            public SendGiftInfo[] newArray(int size) {
                return new SendGiftInfo[size];
            }
        };
    }
}
