/*
 * Builds and sends gift-board analytics events. Each enum constant carries an action code. An
 * inner Report is created against one constant, collects optional fields, turns the non-null ones
 * into key-value pairs and hands them to StatisManager under one fixed event id. The current room
 * id and the user's owner status are read from RoomSessionManager when the report is sent, not
 * taken from the Report's fields.
 */
package com.yy.huanju.noble.util;

import app.util.CommonUtils;
import app.room.session.RoomSessionManager;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

import app.livestats.StatisManager;

/**
 * Action codes run from 1 to 17 in declaration order, and the unknown constant uses -1. The order
 * matters because report() treats every code at or above the interaction-tab code (14) as an
 * interaction event.
 */
public enum GiftBoardStatReport {
    GIFT_BOARD_UNKNOWN_EVENT(-1),
    GIFT_BOARD_NORMAL_GIFT_TAB_IMPRESS(1),
    GIFT_BOARD_SPECIAL_GIFT_TAB_IMPRESS(2),
    GIFT_BOARD_GIFT_TAB_IMPRESS(3),
    GIFT_BOARD_PACKAGE_GIFT_TAB_IMPRESS(4),
    GIFT_BOARD_GIFT_BAN_DIALOG_IMPRESS(5),
    GIFT_BOARD_GIFT_BAN_DIALOG_IMMEDIATELY_OPEN_CLICK(6),
    GIFT_BOARD_HAND_DRAW_GIFT_IMPRESS(7),
    GIFT_BOARD_GIFT_INFO_CLICK(8),
    GIFT_BOARD_SEND_GIFT_TO_ALL_USER_CLICK(9),
    GIFT_BOARD_CANCEL_SEND_GIFT_TO_ALL_USER_CLICK(10),
    GIFT_BOARD_GIFT_NUMBER_PICKER_SHOW(11),
    GIFT_BOARD_GIFT_NUMBER_PICKER_CLICK_CUSTOM_COUNT(12),
    GIFT_BOARD_GIFT_CUSTOM_COUNT_CLICK_CONFIRM(13),
    GIFT_BOARD_INTERACTION_TAB_EXPOSED(14),
    GIFT_BOARD_INTERACTION_CLICK(15),
    GIFT_BOARD_INTERACTION_CLICK_ADD(16),
    GIFT_BOARD_INTERACTION_CLICK_VISIT_PLAYLIST(17);
    
    /**
     * Every action shares this one event id, and the action entry in the map tells them apart.
     */
    private static final String EVENT_ID = "0103167";
    private static final String GIFT_COUNT = "vgift_count";
    private static final String GIFT_ID = "vgift_typeid";
    private static final String GIFT_TYPE = "gift_type";
    private static final String INTERACT_ID = "interact_id";
    private static final String KEY_ACTION = "action";
    private static final String PANEL_TYPE = "panel_type";
    private static final String ROOM_ID = "roomid";
    private static final String SOURCE = "source";
    private static final String TAG = "GiftBoardStatReport";
    private static final String USER_IDENTITY = "user_identity";
    public static final int VALUE_EXPLAIN_BAG = 0;
    public static final int VALUE_EXPLAIN_LUCK = 1;
    public static final int VALUE_EXPLAIN_OTHER = 3;
    public static final int VALUE_EXPLAIN_WEEK = 2;
    private final int action;
    public static final Companion Companion = new Companion();
    /**
     * These actions also carry user_identity: the four tab impressions (1 to 4) and interaction
     * codes 14, 15 and 17. Code 16 (click add) is not in the list.
     */
    private static final List<Integer> identityActionList = CollectionsKt.listOf(1, 2, 3, 4, 14, 15, 17);

    GiftBoardStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Report is an inner class, so it is created from one constant, e.g.
     * GIFT_BOARD_GIFT_INFO_CLICK.new Report(...), and that constant supplies the action it
     * reports.
     */
    public final class Report {
        public final Long roomId;
        public final Integer source;
        public final Integer giftType;
        public final Integer panelType;
        public final Integer giftTypeId;
        public final Integer giftCount;
        public final String interactId;

        // Set bits of defaultMask leave the matching value null; source is never taken over.
        public Report(Long roomId, Integer source, Integer giftType, Integer panelType, Integer giftTypeId,
                Integer giftCount, String interactId, int defaultMask) {
            // Bit 1 drops roomId, 4 giftType, 8 panelType, 0x10 giftTypeId, 0x20 giftCount and
            // 0x40 interactId. Example: mask 0x21 drops roomId and giftCount and keeps giftType,
            // panelType, giftTypeId and interactId.
            this.roomId = (defaultMask & 1) != 0 ? null : roomId;
            this.source = null;
            this.giftType = (defaultMask & 4) != 0 ? null : giftType;
            this.panelType = (defaultMask & 8) != 0 ? null : panelType;
            this.giftTypeId = (defaultMask & 0x10) != 0 ? null : giftTypeId;
            this.giftCount = (defaultMask & 0x20) != 0 ? null : giftCount;
            this.interactId = (defaultMask & 0x40) != 0 ? null : interactId;
        }

        public final void report() {
            // The unknown event sends nothing, not even its action code.
            if (GiftBoardStatReport.this == GiftBoardStatReport.GIFT_BOARD_UNKNOWN_EVENT) {
                return;
            }
            // Insertion order is kept. A key put twice keeps its first position but takes the
            // later value.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("action", String.valueOf(GiftBoardStatReport.this.getAction()));
            Long l = this.roomId;
            if (l != null) {
                l.longValue();
                linkedHashMap.put(GiftBoardStatReport.ROOM_ID, this.roomId.toString());
            }
            Integer num = this.source;
            if (num != null) {
                num.intValue();
                linkedHashMap.put(GiftBoardStatReport.SOURCE, this.source.toString());
            }
            Integer num2 = this.giftType;
            if (num2 != null) {
                num2.intValue();
                linkedHashMap.put(GiftBoardStatReport.GIFT_TYPE, this.giftType.toString());
            }
            Integer num3 = this.panelType;
            if (num3 != null) {
                CommonUtils.putIntegerValue(num3, linkedHashMap, GiftBoardStatReport.PANEL_TYPE);
            }
            Integer num4 = this.giftTypeId;
            if (num4 != null) {
                CommonUtils.putIntegerValue(num4, linkedHashMap, GiftBoardStatReport.GIFT_ID);
            }
            Integer num5 = this.giftCount;
            if (num5 != null) {
                CommonUtils.putIntegerValue(num5, linkedHashMap, GiftBoardStatReport.GIFT_COUNT);
            }
            String str = this.interactId;
            if (str != null) {
                linkedHashMap.put(GiftBoardStatReport.INTERACT_ID, str);
            }
            // Interaction events always report the current room.
            if (GiftBoardStatReport.this.getAction() >= GiftBoardStatReport.GIFT_BOARD_INTERACTION_TAB_EXPOSED.getAction()) {
                // This runs after the roomId field was copied. For codes 14 to 17 the session's
                // room id therefore overwrites any roomid the caller gave, under the same key.
                linkedHashMap.put(GiftBoardStatReport.ROOM_ID, String.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()));
            }
            if (GiftBoardStatReport.identityActionList.contains(Integer.valueOf(GiftBoardStatReport.this.getAction()))) {
                // 0 means the current user owns the room and 1 means they do not.
                linkedHashMap.put(GiftBoardStatReport.USER_IDENTITY, String.valueOf(!RoomSessionManager.getInstance().isRoomOwner() ? 1 : 0));
            }
            CommonUtils.concatMap("send gift stat : ", linkedHashMap);
            StatisManager.instance.reportEvent(GiftBoardStatReport.EVENT_ID, linkedHashMap);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
