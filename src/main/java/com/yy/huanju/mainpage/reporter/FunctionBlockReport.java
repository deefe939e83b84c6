/*
 * Names the action codes of one statistics event and sends them. Each constant carries an integer
 * action. The inner ReportParams is created through a constant and holds optional string fields,
 * chosen by a bit mask. Its report() writes the action and the non-null fields into an ordered map
 * and hands it to StatisManager under one event id. The public KEY_ and value constants name those
 * map keys and some of their values for callers. The constant with action -1 never sends anything.
 */
package com.yy.huanju.mainpage.reporter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.livestats.StatisManager;

import java.util.LinkedHashMap;

import app.util.CommonUtils;

@Metadata
public enum FunctionBlockReport {
    /**
     * ReportParams.report returns before building anything for this constant, so action -1 is
     * never sent.
     */
    NEW_USER_RECEPTION_ACTION_UNKNOWN_EVENT(-1),
    FUNCTION_BLOCK_ACTION_1(1),
    FUNCTION_BLOCK_ACTION_2(2),
    ROOM_LIST_SCROLL_ACTION_3(3),
    ROOM_LIST_IDLE_ACTION_4(4),
    REAL_NAME_AUTH_ACTION_5(5),
    REAL_NAME_AUTH_ACTION_6(6),
    ACTIVITY_WEB_POPUP_CLICK_ACTION_7(7),
    ABNORMAL_LOGOUT_ROOM_QUICK_ENTER_DIALOG_DISPLAY_ACTION_8(8),
    ABNORMAL_LOGOUT_ROOM_QUICK_ENTER_DIALOG_SELECT_ACTION_9(9);
    
    /**
     * Sent as the action value after conversion to a decimal string.
     */
    private final int action;
    public static final Companion Companion = new Companion(null);
    /**
     * report() passes the same event id as a literal instead of reading this field.
     */
    private static final String EVENT_ID = "0109003";
    public static final String FIRST_TAG_GANG_UP = "game";
    public static final String FIRST_TAG_NORMAL = "fun";
    public static final String FIRST_TAG_RADIO_LIVE = "radio";
    public static final String FIRST_TAG_UNKNOWN = "\u672a\u8bc6\u522b";
    /**
     * Each KEY_ constant equals a literal map key that report() writes.
     */
    private static final String KEY_ACTION = "action";
    public static final String KEY_REFER = "refer";
    public static final String KEY_KEY_WORD = "key_word";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_ROOM_UID = "room_uid";
    public static final String KEY_FIRSTTAG = "firsttag";
    public static final String KEY_SECONDTAG = "secondtag";
    public static final String KEY_IS_LIVE = "is_live";
    public static final String KEY_TAB_POS = "tab_pos";
    public static final String KEY_SCREEN_POS = "screen_pos";
    public static final String MAINTAIN_TAB_INDEX = "1";
    public static final String GAME_TAB_INDEX = "0";
    public static final String KEY_WINDOW_FROM = "window_from";
    public static final String KEY_WINDOW_ACTION = "window_action";
    /**
     * Values for window_from and window_action; first-create and confirm share the same string.
     */
    public static final String WINDOW_FROM_FIRST_CREATE = "0";
    public static final String WINDOW_FROM_NOT_FIRST_CREATE = "1";
    public static final String WINDOW_FROM_CHANGE_ROOM_TAG = "2";
    public static final String WINDOW_ACTION_CONFIRM = "0";
    public static final String WINDOW_ACTION_CANCEL = "1";
    public static final String KEY_PAGE_SETTING_TYPE = "page_setting_type";
    public static final String KEY_WEB_LINK = "web_link";
    private static final String TAG = "FunctionBlockReport";

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    FunctionBlockReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    @Metadata
    public final class ReportParams {
        public final String refer;
        public final String keyWord;
        public final String roomId;
        public final String roomUid;
        public final String firstTag;
        public final String secondTag;
        public final String isLive;
        public final String tabPos;
        public final String screenPos;
        public final String windowFrom;
        public final String windowAction;
        public final String pageSettingType;
        public final String webLink;

        // Each set bit of mask makes the matching argument take its default value, null
        public ReportParams(String refer, String keyWord, String roomId, String roomUid, String firstTag,
                String secondTag, String isLive, String tabPos, String screenPos, String windowFrom,
                String windowAction, String pageSettingType, String webLink, int mask) {
            // Bits follow parameter order, from 1 for refer up to 0x1000 for webLink. For example,
            // mask 0x5 nulls refer and roomId, and mask 0 keeps every argument as given.
            String referValue = (mask & 1) != 0 ? null : refer;
            String keyWordValue = (mask & 2) != 0 ? null : keyWord;
            String roomIdValue = (mask & 4) != 0 ? null : roomId;
            String roomUidValue = (mask & 8) != 0 ? null : roomUid;
            String firstTagValue = (mask & 0x10) != 0 ? null : firstTag;
            String secondTagValue = (mask & 0x20) != 0 ? null : secondTag;
            String isLiveValue = (mask & 0x40) != 0 ? null : isLive;
            String tabPosValue = (mask & 0x80) != 0 ? null : tabPos;
            String screenPosValue = (mask & 0x100) != 0 ? null : screenPos;
            String windowFromValue = (mask & 0x200) != 0 ? null : windowFrom;
            String windowActionValue = (mask & 0x400) != 0 ? null : windowAction;
            // These two bits null pageSettingType and webLink when set, like the bits above.
            int pageSettingTypeMask = mask & 0x800;
            int webLinkMask = mask & 0x1000;
            this.refer = referValue;
            this.keyWord = keyWordValue;
            this.roomId = roomIdValue;
            this.roomUid = roomUidValue;
            this.firstTag = firstTagValue;
            this.secondTag = secondTagValue;
            this.isLive = isLiveValue;
            this.tabPos = tabPosValue;
            this.screenPos = screenPosValue;
            this.windowFrom = windowFromValue;
            this.windowAction = windowActionValue;
            this.pageSettingType = pageSettingTypeMask != 0 ? null : pageSettingType;
            this.webLink = webLinkMask != 0 ? null : webLink;
        }

        public final void report() {
            // For the unknown constant, nothing is built or sent.
            if (FunctionBlockReport.this == FunctionBlockReport.NEW_USER_RECEPTION_ACTION_UNKNOWN_EVENT) {
                return;
            }
            // Insertion order is kept, so action comes first and the other keys follow in field
            // order.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("action", String.valueOf(FunctionBlockReport.this.getAction()));
            // Null fields are left out of the map rather than sent as empty values.
            String refer = this.refer;
            if (refer != null) {
                map.put("refer", refer);
            }
            String keyWord = this.keyWord;
            if (keyWord != null) {
                map.put("key_word", keyWord);
            }
            String roomId = this.roomId;
            if (roomId != null) {
                map.put("room_id", roomId);
            }
            String roomUid = this.roomUid;
            if (roomUid != null) {
                map.put("room_uid", roomUid);
            }
            String firstTag = this.firstTag;
            if (firstTag != null) {
                map.put("firsttag", firstTag);
            }
            String secondTag = this.secondTag;
            if (secondTag != null) {
                map.put("secondtag", secondTag);
            }
            String isLive = this.isLive;
            if (isLive != null) {
                map.put("is_live", isLive);
            }
            String tabPos = this.tabPos;
            if (tabPos != null) {
                map.put("tab_pos", tabPos);
            }
            String screenPos = this.screenPos;
            if (screenPos != null) {
                map.put("screen_pos", screenPos);
            }
            String windowFrom = this.windowFrom;
            if (windowFrom != null) {
                map.put("window_from", windowFrom);
            }
            String windowAction = this.windowAction;
            if (windowAction != null) {
                map.put("window_action", windowAction);
            }
            String pageSettingType = this.pageSettingType;
            if (pageSettingType != null) {
                map.put("page_setting_type", pageSettingType);
            }
            String webLink = this.webLink;
            if (webLink != null) {
                map.put("web_link", webLink);
            }
            CommonUtils.concat("send stat : ", map);
            // Sends the map under event id 0109003, the same value as EVENT_ID.
            StatisManager.instance.reportEvent("0109003", map);
        }
    }
}
