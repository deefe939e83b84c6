/*
 * Reports chat-related statistics actions, each enum constant carrying a fixed numeric action id.
 * A caller creates a StatParams through one constant, fills whichever optional fields apply, then
 * calls send. send builds an ordered key-value map with the constant's action id first, adds each
 * non-null field under its own key, and hands the map to the shared StatisManager instance under
 * one event id. Fields left null are left out of the report.
 */
package com.yy.huanju.chat.statics;

import app.util.CommonUtils;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

public enum ChatStatReport {
    TIMELINE_PAGE_EXPOSURE(1),
    TIMELINE_PAGE_ROOM_STATUS_EXPOSURE(2),
    TIMELINE_PAGE_ROOM_STATUS_CLICK(3),
    SAY_HI_EMOTION_PANEL_EXPOSURE(4),
    SAY_HI_EMOTION_SEND(5),
    SAY_HI_EMOTION_PANEL_CLOSE(6),
    SOCIAL_INTIMACY_ICON_SHOW(7),
    SOCIAL_INTIMACY_ICON_CLICK(8),
    CHAT_TOOL_ITEM_CLICK(9),
    CHAT_BG_SAVE_CLICK(10),
    TIE_TIE_PAGE_EXPOSURE(11),
    TIE_TIE_SELECT_PHOTO_CLICK(12),
    TIE_TIE_TAKE_PHOTO_CLICK(13),
    SOCIAL_FRIEND_DIALOG_SHOW(14),
    SOCIAL_FRIEND_DIALOG_SEND_GIFT_CLICK(15),
    SOCIAL_FRIEND_DIALOG_SEND_GIFT_RES(16);
    
    /**
     * send copies buttonClick and pageFrom strings into the map unchanged, so nothing ties those
     * fields to these public constants.
     */
    public static final String BUTTON_CLICK_CHAT_BG = "2";
    public static final String BUTTON_CLICK_PHOTO = "0";
    public static final String BUTTON_CLICK_TAKE_PHOTO = "1";
    public static final String BUTTON_CLICK_TIE_TIE = "3";
    /**
     * Every constant reports under this one event id, and only the action key tells the events
     * apart.
     */
    private static final String EVENT_ID = "0102079";
    private static final String KEY_ACTION = "action";
    private static final String KEY_BACKGROUND_ID = "background_id";
    private static final String KEY_BUTTON_CLICK = "button_click";
    private static final String KEY_IS_GREY = "is_grey";
    private static final String KEY_PAGE_FROM = "page_from";
    private static final String KEY_SEND_GIFT_RESULT = "send_gift_result";
    private static final String KEY_SWEET_SCORE = "sweet_score";
    private static final String KEY_TO_UID = "to_uid";
    public static final String PAGE_FROM_OUTSIDE = "-1";
    public static final String PAGE_FROM_TIE_TIE_ITEM = "1";
    private static final String TAG = "ChatStatReport";
    public static final Companion Companion = new Companion();
    /**
     * Fixed per constant; for example, CHAT_BG_SAVE_CLICK holds 10, which send writes as the
     * string "10" under the action key.
     */
    private final int action;

    ChatStatReport(int actionId) {
        this.action = actionId;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Not static, so each instance is bound to the enum constant it was created through, and send
     * reads that constant's action via ChatStatReport.this.
     */
    public final class StatParams {
        public final String backgroundId;
        public final String buttonClick;
        public final String isGrey;
        public final String pageFrom;
        public final Integer sendGiftResult;
        public final String sweetScore;
        public final Integer toUid;

        public StatParams() {
            // Mask 127 is 1+2+4+8+16+32+64, so every bit is set and all seven fields end up null,
            // leaving send to report only the action.
            this(null, null, null, null, null, null, null, 127);
        }

        // Each set bit of the mask leaves the matching argument at its null default.
        public StatParams(Integer uid, String button, String background, String from, String grey, String score, Integer giftResult, int mask) {
            // The bits follow argument order: 1 is toUid, 2 buttonClick, 4 backgroundId, 8
            // pageFrom, 16 isGrey, 32 sweetScore, 64 sendGiftResult.
            this.toUid = (mask & 1) != 0 ? null : uid;
            this.buttonClick = (mask & 2) != 0 ? null : button;
            this.backgroundId = (mask & 4) != 0 ? null : background;
            this.pageFrom = (mask & 8) != 0 ? null : from;
            this.isGrey = (mask & 16) != 0 ? null : grey;
            this.sweetScore = (mask & 32) != 0 ? null : score;
            this.sendGiftResult = (mask & 64) != 0 ? null : giftResult;
        }

        /**
         * Mask 64 keeps only sendGiftResult null.
         */
        public StatParams(Integer uid, String button, String background, String from, String grey, String score) {
            this(uid, button, background, from, grey, score, null, 64);
        }

        public final void send() {
            // A LinkedHashMap keeps insertion order, so the report lists action first and then the
            // present fields in the order below.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put(ChatStatReport.KEY_ACTION, String.valueOf(ChatStatReport.this.getAction()));
            Integer uid = this.toUid;
            if (uid != null) {
                // The uid is written as unsigned, so an int of -1 becomes "4294967295" rather than
                // "-1".
                linkedHashMap.put(ChatStatReport.KEY_TO_UID, Integer.toUnsignedString(uid.intValue()));
            }
            String button = this.buttonClick;
            if (button != null) {
                linkedHashMap.put(ChatStatReport.KEY_BUTTON_CLICK, button);
            }
            String background = this.backgroundId;
            if (background != null) {
                linkedHashMap.put(ChatStatReport.KEY_BACKGROUND_ID, background);
            }
            String from = this.pageFrom;
            if (from != null) {
                linkedHashMap.put(ChatStatReport.KEY_PAGE_FROM, from);
            }
            String grey = this.isGrey;
            if (grey != null) {
                linkedHashMap.put(ChatStatReport.KEY_IS_GREY, grey);
            }
            String score = this.sweetScore;
            if (score != null) {
                linkedHashMap.put(ChatStatReport.KEY_SWEET_SCORE, score);
            }
            Integer giftResult = this.sendGiftResult;
            if (giftResult != null) {
                CommonUtils.putIntegerValue(giftResult, linkedHashMap, ChatStatReport.KEY_SEND_GIFT_RESULT);
            }
            CommonUtils.concatMap("send chat stat : ", linkedHashMap);
            // The map goes to the single StatisManager held by its InstanceHolder.
            StatisManager.InstanceHolder.instance.report(ChatStatReport.EVENT_ID, linkedHashMap);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
