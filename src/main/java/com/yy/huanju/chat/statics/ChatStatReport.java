package com.yy.huanju.chat.statics;

import app.util.CommonUtils;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

/**
 * Each constant reports its own number as the "action" value of one shared stat event, so existing
 * numbers must stay fixed even if constants are reordered.
 */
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
     * These codes go out as the "button_click" value and are compared as strings, not numbers.
     */
    public static final String BUTTON_CLICK_CHAT_BG = "2";
    public static final String BUTTON_CLICK_PHOTO = "0";
    public static final String BUTTON_CLICK_TAKE_PHOTO = "1";
    public static final String BUTTON_CLICK_TIE_TIE = "3";
    private static final String EVENT_ID = "0102079";
    private static final String KEY_ACTION = "action";
    private static final String KEY_BACKGROUND_ID = "background_id";
    private static final String KEY_BUTTON_CLICK = "button_click";
    private static final String KEY_IS_GREY = "is_grey";
    private static final String KEY_PAGE_FROM = "page_from";
    private static final String KEY_SEND_GIFT_RESULT = "send_gift_result";
    private static final String KEY_SWEET_SCORE = "sweet_score";
    private static final String KEY_TO_UID = "to_uid";
    /**
     * Sent as the "page_from" value; "-1" is a string code, not a numeric sentinel.
     */
    public static final String PAGE_FROM_OUTSIDE = "-1";
    public static final String PAGE_FROM_TIE_TIE_ITEM = "1";
    private static final String TAG = "ChatStatReport";
    public static final Companion Companion = new Companion();
    private final int action;

    ChatStatReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    public final class StatParams {
        public final String backgroundId;
        public final String buttonClick;
        public final String isGrey;
        public final String pageFrom;
        public final Integer sendGiftResult;
        public final String sweetScore;
        public final Integer toUid;

        public StatParams() {
            // Mask 127 sets all seven bits, so every field stays null and send() reports only the
            // action.
            this(null, null, null, null, null, null, null, 127);
        }

        // Each set bit of the mask leaves the matching argument at its null default.
        public StatParams(Integer num, String str, String str2, String str3, String str4, String str5, Integer num2, int i) {
            this.toUid = (i & 1) != 0 ? null : num;
            this.buttonClick = (i & 2) != 0 ? null : str;
            this.backgroundId = (i & 4) != 0 ? null : str2;
            this.pageFrom = (i & 8) != 0 ? null : str3;
            this.isGrey = (i & 16) != 0 ? null : str4;
            this.sweetScore = (i & 32) != 0 ? null : str5;
            this.sendGiftResult = (i & 64) != 0 ? null : num2;
        }

        /**
         * Mask 64 keeps only sendGiftResult null; the button, background and page-from arguments
         * are always dropped, and str2 and str3 are never read.
         */
        public StatParams(Integer num, String str, String str2, String str3, String str4, String str5) {
            this(num, null, null, null, str4, str5, null, 64);
        }

        /**
         * Keys are added in a fixed order to a LinkedHashMap so the logged and reported parameters
         * keep that order; null fields are left out, not sent as empty.
         */
        public final void send() {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put(ChatStatReport.KEY_ACTION, String.valueOf(ChatStatReport.this.getAction()));
            Integer num = this.toUid;
            if (num != null) {
                // The uid is printed as unsigned, so a negative int such as -1 is sent as
                // 4294967295.
                linkedHashMap.put(ChatStatReport.KEY_TO_UID, Integer.toUnsignedString(num.intValue()));
            }
            String str = this.buttonClick;
            if (str != null) {
                linkedHashMap.put(ChatStatReport.KEY_BUTTON_CLICK, str);
            }
            String str2 = this.backgroundId;
            if (str2 != null) {
                linkedHashMap.put(ChatStatReport.KEY_BACKGROUND_ID, str2);
            }
            String str3 = this.pageFrom;
            if (str3 != null) {
                linkedHashMap.put(ChatStatReport.KEY_PAGE_FROM, str3);
            }
            String str4 = this.isGrey;
            if (str4 != null) {
                linkedHashMap.put(ChatStatReport.KEY_IS_GREY, str4);
            }
            String str5 = this.sweetScore;
            if (str5 != null) {
                linkedHashMap.put(ChatStatReport.KEY_SWEET_SCORE, str5);
            }
            Integer num2 = this.sendGiftResult;
            if (num2 != null) {
                CommonUtils.putIntegerValue(num2, linkedHashMap, ChatStatReport.KEY_SEND_GIFT_RESULT);
            }
            // Logs the map before reporting, so the log shows exactly what is sent.
            CommonUtils.concatMap("send chat stat : ", linkedHashMap);
            StatisManager.InstanceHolder.instance.report(ChatStatReport.EVENT_ID, linkedHashMap);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
