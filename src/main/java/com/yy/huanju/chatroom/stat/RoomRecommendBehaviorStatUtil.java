/*
 * Records recommendation-behaviour events from chat rooms and sends each one to the stats manager
 * as a flat string map. Each enum constant carries a numeric action type. A report is built by
 * creating a BehaviorReport bound to a constant, passing every field by position plus a bit mask
 * that nulls the fields that event does not use, and then calling send. send drops null fields,
 * formats the rest as strings in a fixed key order, and reports them under one event id. Static
 * helpers and the Companion reporter hold each event's argument layout and mask, so callers pass
 * only the values specific to that event.
 */
package com.yy.huanju.chatroom.stat;

import app.room.call.RoomSession;
import app.livestats.StatisManager;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import app.util.CommonUtils;

import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

@Metadata
public enum RoomRecommendBehaviorStatUtil {
    /***
     *  业务类型：1 点击进房
     */
    CLICK_ENTER_ROOM(1),

    /**
     *  业务类型：2 驻留时长
     */
    ROOM_STAY_TIME(2),

    /**
     *  业务类型：3 抱麦下麦
     */
    UP_OR_DOWN_MIC(3),

    /**
     *  业务类型：4 在屏幕公聊中聊天
     */
    CHAT_IN_PUBLISH_SCREEN(4),

    /**
     *  业务类型：5 关注
     */
    FOLLOW(5),

    /**
     *  业务类型：6 添加好友
     */
    ADD_FRIEND(6),

    /**
     *  业务类型：7 送出礼物（包括礼物包）
     */
    SEND_GIFT(7),

    /**
     *  业务类型：8 分享
     */
    CLICK_SHARE_ITEM(8),

    /**
     *  业务类型：9 举报房间
     */
    CLICK_REPORT_ROOM(9),

    /**
     * 业务类型：10 主tab的最新tab滑动
     */
    MAIN_NEWEST_TAB_SCROLL(10),

    /**
     * 业务类型：11 主tab的最新tab滞留
     */
    MAIN_NEWEST_TAB_STAY(11);

    /**
     * Numeric code sent as the action_type value, set once per constant from its declaration; for
     * example, FOLLOW carries 5 and MAIN_NEWEST_TAB_STAY carries 11.
     */
    private final int actionType;

    /**
     * Keys of the reported map. send writes a key only when its field is non-null, except
     * action_type and dispatch_id, which every sent report contains.
     */
    private static final String KEY_ROOM_IDS = "roomids";
    private static final String KEY_TAB_POS = "tab_pos";
    private static final String KEY_SCREEN_POS = "screen_pos";
    private static final String KEY_DISPATCH_ID = "dispatch_id";
    private static final String KEY_ACTION_TYPE = "action_type";

    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_ROOM_NAME = "roomname";
    private static final String KEY_ROOM_UID = "room_uid";
    private static final String KEY_REFER = "refer";
    private static final String KEY_PARTICIPANT_NUM = "participant_num";

    private static final String KEY_MESSAGE = "msg";
    private static final String KEY_IN_TIME = "in_time";
    private static final String KEY_OUT_TIME = "out_time";

    private static final String KEY_ACTION = "action";
    private static final String KEY_OP_TYPE = "op_type";

    private static final String KEY_IS_SUCCESS = "is_success";
    private static final String KEY_SHARE_TYPE = "share_type";

    private static final String KEY_TO_UID = "to_uid";
    private static final String KEY_TO_UIDS = "to_uids";

    private static final String KEY_VM_TYPE_ID = "vm_typeid";
    private static final String KEY_VM_COUNT = "vm_count";
    private static final String KEY_GIFT_TYPE = "gift_type";  // 礼物分类
    private static final String KEY_GIFT_ID = "vgift_id";  // 礼物ID
    private static final String KEY_GIFT_COUNT = "vgift_count";  // 礼物个数

    private static final String TAG = "RoomRecommendBehaviorStatUtil";

    /**
     * Runs once per constant when the enum is initialised and stores the code given in that
     * constant's declaration.
     */
    RoomRecommendBehaviorStatUtil(int type) {
        this.actionType = type;
    }

    public final int getActionType() {
        return this.actionType;
    }

    /**
     * Non-static inner class, so each instance is tied to the constant used in CONSTANT.new
     * BehaviorReport(...), and send reads that constant's action type through the outer reference.
     * All fields are final and nullable, and a null field is left out of the report.
     */
    @Metadata
    public final class BehaviorReport {
        public final String dispatchId;
        public final List<Long> roomIds;
        public final List<Integer> tabPos;
        public final List<Integer> screenPos;
        public final Long roomId;
        public final Integer refer;
        public final String roomName;
        public final Integer roomUid;
        public final String participantNum;
        public final Integer inTime;
        public final Integer outTime;
        public final Integer action;
        public final Integer isSuccess;
        public final String message;
        public final Integer toUid;
        public final Byte opType;
        public final Integer vmTypeId;
        public final Integer vmCount;
        public final Integer giftType;
        public final Integer vgiftId;
        public final Integer vgiftCount;
        public final List<Integer> toUids;
        public final Integer shareType;

        /**
         * Each set bit of defaultMask replaces the matching argument (bit 0 = first) with null.
         */
        public BehaviorReport(
                String dispatchId,
                List<Long> roomIds,
                List<Integer> tabPos,
                List<Integer> screenPos,
                Long roomId,
                Integer refer,
                String roomName,
                Integer roomUid,
                String participantNum,
                Integer inTime,
                Integer outTime,
                Integer action,
                Integer isSuccess,
                String message,
                Integer toUid,
                Byte opType,
                Integer vmTypeId,
                Integer vmCount,
                Integer giftType,
                Integer vgiftId,
                Integer vgiftCount,
                List<Integer> toUids,
                Integer shareType,
                int defaultMask) {
            // Bits follow argument order: bit 0 is dispatchId and bit 22 is shareType, so 0x7FFFFF
            // (8388607) would null all 23 fields. Callers pass 8388607 minus the bits of the
            // fields they keep; for example, 8388604 clears bits 0 and 1 and keeps only dispatchId
            // and roomIds.
            this.dispatchId = (defaultMask & 1) != 0 ? null : dispatchId;
            this.roomIds = (defaultMask & 2) != 0 ? null : roomIds;
            this.tabPos = (defaultMask & 4) != 0 ? null : tabPos;
            this.screenPos = (defaultMask & 8) != 0 ? null : screenPos;
            this.roomId = (defaultMask & 0x10) != 0 ? null : roomId;
            this.refer = (defaultMask & 0x20) != 0 ? null : refer;
            this.roomName = (defaultMask & 0x40) != 0 ? null : roomName;
            this.roomUid = (defaultMask & 0x80) != 0 ? null : roomUid;
            this.participantNum = (defaultMask & 0x100) != 0 ? null : participantNum;
            this.inTime = (defaultMask & 0x200) != 0 ? null : inTime;
            this.outTime = (defaultMask & 0x400) != 0 ? null : outTime;
            this.action = (defaultMask & 0x800) != 0 ? null : action;
            this.isSuccess = (defaultMask & 0x1000) != 0 ? null : isSuccess;
            this.message = (defaultMask & 0x2000) != 0 ? null : message;
            this.toUid = (defaultMask & 0x4000) != 0 ? null : toUid;
            this.opType = (defaultMask & 0x8000) != 0 ? null : opType;
            this.vmTypeId = (defaultMask & 0x10000) != 0 ? null : vmTypeId;
            this.vmCount = (defaultMask & 0x20000) != 0 ? null : vmCount;
            this.giftType = (defaultMask & 0x40000) != 0 ? null : giftType;
            this.vgiftId = (defaultMask & 0x80000) != 0 ? null : vgiftId;
            this.vgiftCount = (defaultMask & 0x100000) != 0 ? null : vgiftCount;
            this.toUids = (defaultMask & 0x200000) != 0 ? null : toUids;
            this.shareType = (defaultMask & 0x400000) != 0 ? null : shareType;
        }

        /**
         * Builds the report map and hands it to the stats manager. It returns nothing, so the
         * caller cannot tell whether a report went out.
         */
        public final void send() {
            // Reports without a dispatch id are dropped silently: a null or empty id returns
            // before any map is built, logged or sent.
            if (dispatchId == null || dispatchId.length() == 0) {
                return;
            }

            // LinkedHashMap keeps insertion order, so keys appear in the log and the report in the
            // order of the checks below, starting with action_type and dispatch_id.
            LinkedHashMap<String, String> reportData = new LinkedHashMap<>();
            reportData.put(KEY_ACTION_TYPE, String.valueOf(RoomRecommendBehaviorStatUtil.this.getActionType()));
            reportData.put(KEY_DISPATCH_ID, this.dispatchId.toString());

            // Lists are written with List.toString, so roomIds holding 12 and 34 becomes the
            // single string "[12, 34]".
            if (roomIds != null) {
                reportData.put(KEY_ROOM_IDS, roomIds.toString());
            }

            if (tabPos != null) {
                reportData.put(KEY_TAB_POS, tabPos.toString());
            }

            if (screenPos != null) {
                reportData.put(KEY_SCREEN_POS, screenPos.toString());
            }

            if (roomId != null) {
                reportData.put(KEY_ROOM_ID, String.valueOf(roomId.longValue()));
            }

            if (roomName != null) {
                reportData.put(KEY_ROOM_NAME, roomName);
            }

            if (roomUid != null) {
                // Uids are formatted as unsigned 32-bit values, so an int of -1 is sent as
                // "4294967295" rather than "-1". toUid and the toUids list follow the same rule.
                reportData.put(KEY_ROOM_UID, String.valueOf(Integer.toUnsignedString(roomUid)));
            }

            if (refer != null) {
                reportData.put(KEY_REFER, String.valueOf(refer.intValue()));
            }

            if (participantNum != null) {
                reportData.put(KEY_PARTICIPANT_NUM, participantNum);
            }

            if (inTime != null) {
                reportData.put(KEY_IN_TIME, String.valueOf(inTime.intValue()));
            }

            if (outTime != null) {
                reportData.put(KEY_OUT_TIME, String.valueOf(outTime.intValue()));
            }

            if (action != null) {
                reportData.put(KEY_ACTION, String.valueOf(action.intValue()));
            }

            if (isSuccess != null) {
                reportData.put(KEY_IS_SUCCESS, String.valueOf(isSuccess.intValue()));
            }

            if (message != null) {
                reportData.put(KEY_MESSAGE, message);
            }

            if (toUid != null) {
                reportData.put(KEY_TO_UID, String.valueOf(Integer.toUnsignedString(toUid)));
            }

            if (opType != null) {
                // opType is a Byte, so it is printed as a signed decimal in the range -128 to 127.
                reportData.put(KEY_OP_TYPE, String.valueOf(opType.byteValue()));
            }

            if (vmTypeId != null) {
                reportData.put(KEY_VM_TYPE_ID, String.valueOf(vmTypeId.intValue()));
            }

            if (vmCount != null) {
                reportData.put(KEY_VM_COUNT, String.valueOf(vmCount.intValue()));
            }

            if (giftType != null) {
                reportData.put(KEY_GIFT_TYPE, String.valueOf(giftType.intValue()));
            }

            if (vgiftId != null) {
                reportData.put(KEY_GIFT_ID, String.valueOf(vgiftId.intValue()));
            }

            if (vgiftCount != null) {
                reportData.put(KEY_GIFT_COUNT, String.valueOf(vgiftCount.intValue()));
            }

            if (toUids != null) {
                // uids are reported as unsigned values
                Collection<String> unsignedUids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toUids, 10));
                // The target list is presized with Kotlin's collectionSizeOrDefault, which gives
                // the real size for a Collection. Each element is unboxed before formatting, so
                // toUids must hold no null entries; a list of -1 and 5 becomes "[4294967295, 5]".
                for (Integer uid : toUids) {
                    unsignedUids.add(Integer.toUnsignedString(uid.intValue()));
                }
                reportData.put(KEY_TO_UIDS, unsignedUids.toString());
            }
            if (shareType != null) {
                // shareType is written through the CommonUtils helper under the literal key
                // "share_type", not by a direct put like the other fields.
                CommonUtils.putIntegerValue(shareType, reportData, "share_type");
            }
            // The finished map is logged with the class name before it is sent.
            CommonUtils.logWithPrefix("report, param = ", reportData, "RoomRecommendBehaviorStatUtil");
            // Every behaviour type is reported under this same event id, so within the map only
            // the action_type entry tells the types apart.
            StatisManager.INSTANCE.reportEvent("0301034", reportData);
        }
    }

    @Metadata
    public static final class StatReporter {
        /**
         * The marker argument is ignored; the class holds no state, and its one instance is
         * Companion.
         */
        public StatReporter(DefaultConstructorMarker marker) {
        }

        public final void reportEnterRoom(String refer, RoomInfo roomInfo, String charmNum, int num) {
            // Mask worked through: 8388607 − 8388110 = 497, which is bits 0, 4, 5, 6, 7 and 8, so
            // dispatchId, roomId, refer, roomName, roomUid and participantNum survive. The refer
            // string fills the dispatchId slot, so a null or empty refer means nothing is sent.
            // The int num fills refer and charmNum fills participantNum. A null roomInfo leaves
            // the three room fields null, so they are omitted.
            RoomRecommendBehaviorStatUtil.CLICK_ENTER_ROOM.new BehaviorReport(refer, null, null, null, roomInfo == null ? null : Long.valueOf(roomInfo.roomId), num,
                    roomInfo == null ? null : roomInfo.roomName, roomInfo == null ? null : Integer.valueOf(roomInfo.ownerUid), charmNum, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 8388110).send();
        }

        /**
         * 上传关注行为数据
         */
        public final void reportFollow(String dispatchId, long roomId, int toUid, boolean isSuccess) {
            // 8388607 − 8368110 = 20497, which is bits 0, 4, 12 and 14, keeping dispatchId,
            // roomId, isSuccess as 1 or 0, and toUid. The primitive roomId and toUid are autoboxed
            // to Long and Integer.
            RoomRecommendBehaviorStatUtil.FOLLOW.new BehaviorReport(dispatchId, null, null, null, roomId, null,
                    null, null, null,
                    null, null, null, isSuccess ? 1 : 0, null,
                    toUid, null,
                    null, null,
                    null, null, null, null, null, 8368110).send();
        }

        /**
         * 上传添加好友的行为数据
         */
        public final void reportAddFriend(String dispatchId, long roomId, int toUid, boolean isSuccess) {
            // Same layout and mask as reportFollow; only the bound constant differs, so
            // action_type is 6 instead of 5.
            RoomRecommendBehaviorStatUtil.ADD_FRIEND.new BehaviorReport(dispatchId, null, null, null, roomId, null,
                    null, null, null,
                    null, null, null, isSuccess ? 1 : 0, null,
                    toUid, null,
                    null, null,
                    null, null, null, null, null, 8368110).send();
        }
    }

    /**
     * Shared stateless reporter that the static wrappers below delegate to.
     */
    public static final StatReporter Companion = new StatReporter(null);

    /**
     * 业务类型：1 点击进房
     */
    public static final void reportEnterRoomClick(String refer, RoomInfo roomInfo, String charmNum, int num) {
        // Static entry point that passes its arguments unchanged to Companion.
        Companion.reportEnterRoom(refer, roomInfo, charmNum, num);
    }

    /**
     * 业务类型：5 关注
     */
    public static final void reportFollowUserEvent(String dispatchId, long roomId, int toUid, boolean isSuccess) {
        Companion.reportFollow(dispatchId, roomId, toUid, isSuccess);
    }

    /**
     * 业务类型：6 添加好友
     */
    public static final void reportAddFriendEvent(String dispatchId, long roomId, int toUid, boolean isSuccess) {
        Companion.reportAddFriend(dispatchId, roomId, toUid, isSuccess);
    }

    /**
     * 业务类型：7 送出礼物（包括礼物包）
     */
    public static final void reportSendGiftResultEvent(SendGiftRequestModel sendGiftRequestModel, boolean isSuccess) {
        // 4222958 leaves bits 0, 4, 12 and 15 to 21 clear. That keeps dispatchId, roomId,
        // isSuccess, opType (the use-package byte), the money type and count, gift type, gift id,
        // gift count and toUids. When getGiftInfo() returns null, the four gift-info fields stay
        // null and are omitted. sendGiftRequestModel itself must be non-null, because it is
        // dereferenced for the first argument.
        RoomRecommendBehaviorStatUtil.SEND_GIFT.new BehaviorReport(
                sendGiftRequestModel.getDispatchId(), null, null, null, sendGiftRequestModel.getRoomId(), null, null,
                null, null, null, null, null, isSuccess ? 1 : 0, null,
                null, Byte.valueOf(sendGiftRequestModel.getUsePackage()),
                sendGiftRequestModel.getGiftInfo() == null ? null : Integer.valueOf(sendGiftRequestModel.getGiftInfo().mMoneyTypeId), sendGiftRequestModel.getGiftInfo() == null ? null : Integer.valueOf(sendGiftRequestModel.getGiftInfo().mMoneyCount), sendGiftRequestModel.getGiftInfo() == null ? null : Integer.valueOf(sendGiftRequestModel.getGiftInfo().mType), sendGiftRequestModel.getGiftInfo() == null ? null : Integer.valueOf(sendGiftRequestModel.getGiftInfo().mId),
                sendGiftRequestModel.getGiftCount(), sendGiftRequestModel.getToUids(), null, 4222958).send();
    }

    /**
     * 业务类型：8 分享
     */
    public static final void reportShareItemClickEvent(String dispatchId, long roomId, int shareType) {
        // 8388607 − 4194286 = 4194321, which is bits 0, 4 and 22, so only dispatchId, roomId and
        // shareType are reported.
        CLICK_SHARE_ITEM.new BehaviorReport(dispatchId, null, null, null, roomId, null,
                null, null, null, null,
                null, null, null, null, null,
                null, null, null,
                null, null, null,
                null, shareType, 4194286).send();
    }


    /**
     * 业务类型：3 抱麦下麦
     */
    public static final void reportUpOrDownMicEvent(String dispatchId, RoomSession roomSession, int action, boolean isSuccess) {
        // 8382318 keeps bits 0, 4, 7, 11 and 12: dispatchId, the session's room id, its owner uid
        // as roomUid, action, and isSuccess. A null roomSession drops the two room fields.
        BehaviorReport behaviorReport = RoomRecommendBehaviorStatUtil.UP_OR_DOWN_MIC.new BehaviorReport(
                dispatchId, null, null, null, roomSession == null ? null : Long.valueOf(roomSession.getRoomId()), null, null,
                roomSession == null ? null : Integer.valueOf(roomSession.getOwnerUid()), null, null, null,
                action, isSuccess ? 1 : 0, null, null, null,
                null, null, null, null, null, null, null, 8382318);
        behaviorReport.send();
    }

    /**
     * 业务类型：2 驻留时长
     */
    public static final void reportRoomStayTimeEvent(String dispatchId, int roomOwnerId, long roomId, Integer inTime, Integer outTime) {
        // 8386926 keeps bits 0, 4, 7, 9 and 10: dispatchId, roomId, roomOwnerId as roomUid, inTime
        // and outTime. A null inTime or outTime is simply left out.
        ROOM_STAY_TIME.new BehaviorReport(dispatchId, null, null, null, roomId, null,
                null, roomOwnerId, null, inTime, outTime,
                null, null, null, null, null,
                null, null, null, null, null, null,
                null, 8386926).send();
    }

    /**
     * 业务类型：4 在屏幕公聊中聊天
     */
    public static final void reportPublishScreenChatEvent(String dispatchId, long roomId, String msg, boolean action) {
        // 8376302 keeps bits 0, 4, 12 and 13. The boolean action is sent in the is_success slot as
        // 1 or 0, and msg goes under the msg key; a null msg is omitted.
        CHAT_IN_PUBLISH_SCREEN.new BehaviorReport(dispatchId, null, null, null, roomId, null,
                null, null, null, null,
                null, null, action ? 1 : 0, msg, null,
                null, null, null, null, null, null,
                null, null, 8376302).send();
    }

    /**
     * 业务类型：10 主tab的最新tab滑动
     */
    public static final void reportMainNewestScroll(String dispatchId, List<Long> roomIds) {
        // 8388604 keeps bits 0 and 1, so only dispatchId and the roomIds list are reported.
        MAIN_NEWEST_TAB_SCROLL.new BehaviorReport(dispatchId, roomIds, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, 8388604).send();
    }

    /**
     * 业务类型：11 主tab的最新tab滞留
     */
    public static final void reportMainNewestStay(String dispatchId, List<Long> roomIds, List<Integer> tabPos,  List<Integer> screenPos) {
        // 8388592 keeps bits 0 to 3: dispatchId plus the roomIds, tabPos and screenPos lists, each
        // written as its own bracketed string.
        MAIN_NEWEST_TAB_STAY.new BehaviorReport(dispatchId, roomIds, tabPos, screenPos, null, null,
                null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, 8388592).send();
    }
}
