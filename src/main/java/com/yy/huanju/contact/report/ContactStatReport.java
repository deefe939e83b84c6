/*
 * Enum of contact-page statistic actions, each holding the numeric id sent as the "action" value.
 * StatParams is an inner, non-static class, so report() reads the id of the enum constant it was
 * created from. report() fills an insertion-ordered map with "action" first, then each non-null
 * parameter, and sends it through StatisManager under one fixed event id for every action. The
 * public constants list the values callers pass for buttonType, shareType, choiceType and isMine.
 */
package com.yy.huanju.contact.report;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.livestats.StatisManager;
import app.util.CommonUtils;

import java.util.LinkedHashMap;

@Metadata
public enum ContactStatReport {
    /**
     * The ids are not consecutive (94, 97, 98, and later 119, 120, 121, 123), so the ordinal
     * cannot stand in for them; getAction returns the stored number.
     */
    ACTION_HIGHLIGHT_MOMENT_ENTRANCE_EXPOSURE(94),
    ACTION_HIGHLIGHT_MOMENT_ENTRANCE_CLICK(97),
    ACTION_HIGHLIGHT_MOMENT_LIST_EXPOSURE(98),
    ACTION_HIGHLIGHT_MOMENT_SORT_CLICK(99),
    ACTION_HIGHLIGHT_MOMENT_SET_SHOW_CLICK(100),
    ACTION_HIGHLIGHT_MOMENT_SET_SHOW_SUCCESS(101),
    ACTION_HIGHLIGHT_MOMENT_DETAIL_EXPOSURE(102),
    ACTION_HIGHLIGHT_MOMENT_DETAIL_BOTTOM_CLICK(103),
    ACTION_HIGHLIGHT_MOMENT_SHARE_SUCCESS(104),
    ACTION_SHOW_CP_WAR_RELATION(119),
    ACTION_SHOW_CP_WAR_RELATION_DIALOG(120),
    ACTION_CLICK_CP_WAR_RELATION_DIALOG(121),
    ACTION_SHOW_BOSOM_FRIEND_GUIDE_VIEW(123);
    
    /**
     * Accepted values for StatParams.buttonType.
     */
    public static final String BUTTON_TYPE_HIDE = "hide";
    public static final String BUTTON_TYPE_SAVE = "save";
    public static final String BUTTON_TYPE_SHARE = "share";
    public static final String BUTTON_TYPE_SHOW = "show";
    /**
     * Accepted values for StatParams.choiceType.
     */
    public static final int CHOICE_TYPE_SET_NUMBER = 2;
    public static final int CHOICE_TYPE_TIME = 0;
    public static final int CHOICE_TYPE_VALUE = 1;
    public static final Companion Companion = new Companion(null);
    /**
     * Accepted values for StatParams.isMine.
     */
    public static final int IS_MINE_OF_ME = 1;
    public static final int IS_MINE_OF_OTHER = 0;
    /**
     * report() writes its keys as string literals equal to these constants, so a changed key must
     * be changed in both places.
     */
    private static final String KEY_BUTTON_TYPE = "button_type";
    private static final String KEY_CHOICE_TYPE = "choice_type";
    private static final String KEY_FRIEND_UID = "friend_uid";
    private static final String KEY_IS_FRIEND = "is_friend";
    private static final String KEY_IS_MINE = "is_mine";
    private static final String KEY_SHARE_TYPE = "share_type ";
    private static final String KEY_TO_UID = "to_uid";
    private static final String KEY_WINDOW_ACTION = "window_action";
    public static final String SHARE_TYPE_QQ = "qq";
    public static final String SHARE_TYPE_QQ_MOMENT = "qqzone";
    public static final String SHARE_TYPE_WECHAT = "wehcat";
    public static final String SHARE_TYPE_WECHAT_MOMENT = "moment";
    private static final String TAG = "ContactStatReport";
    private final int action;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Because this is an inner class, an instance needs an enum constant, for example
     * ACTION_HIGHLIGHT_MOMENT_SORT_CLICK.new StatParams(1).
     */
    @Metadata
    public final class StatParams {
        public final String buttonType;
        public final Integer choiceType;
        public final String friendUid;
        public final Integer isFriend;
        public final Integer isMine;
        public final String shareType;
        public final Integer toUid;
        public final Integer windowAction;

        // Each set bit of defaultMask leaves the matching parameter at its default, null.
        public StatParams(Integer isMine, Integer choiceType, String buttonType, String shareType, Integer toUid, Integer windowAction, Integer isFriend, String friendUid, int defaultMask) {
            isMine = (defaultMask & 1) != 0 ? null : isMine;
            choiceType = (defaultMask & 2) != 0 ? null : choiceType;
            buttonType = (defaultMask & 4) != 0 ? null : buttonType;
            shareType = (defaultMask & 8) != 0 ? null : shareType;
            toUid = (defaultMask & 16) != 0 ? null : toUid;
            windowAction = (defaultMask & 32) != 0 ? null : windowAction;
            isFriend = (defaultMask & 64) != 0 ? null : isFriend;
            friendUid = (defaultMask & 128) != 0 ? null : friendUid;
            this.isMine = isMine;
            this.choiceType = choiceType;
            this.buttonType = buttonType;
            this.shareType = shareType;
            this.toUid = toUid;
            this.windowAction = windowAction;
            this.isFriend = isFriend;
            this.friendUid = friendUid;
        }

        /**
         * Keeps only isMine; the mask 254 nulls the other seven parameters.
         */
        public StatParams(Integer isMine) {
            this(isMine, null, null, null, null, null, null, null, 254);
        }

        public final void report() {
            // A LinkedHashMap keeps insertion order, so the sent map and the log string always
            // list action first and the parameters in field order.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("action", String.valueOf(ContactStatReport.this.getAction()));
            Number number = this.isMine;
            // Each parameter is added only when non-null; a null field leaves its key out of the
            // event rather than sending an empty value.
            if (number != null) {
                number.intValue();
                linkedHashMap.put("is_mine", this.isMine.toString());
            }
            Number number2 = this.choiceType;
            if (number2 != null) {
                number2.intValue();
                linkedHashMap.put("choice_type", this.choiceType.toString());
            }
            String button = this.buttonType;
            if (button != null) {
                linkedHashMap.put("button_type", button.toString());
            }
            String share = this.shareType;
            if (share != null) {
                linkedHashMap.put("share_type ", share.toString());
            }
            Number number3 = this.toUid;
            if (number3 != null) {
                // toUid is sent as unsigned decimal; for example -1 becomes "4294967295", so uids
                // above the signed int range are not sent as negative numbers.
                linkedHashMap.put("to_uid", Integer.toUnsignedString(number3.intValue()));
            }
            Integer windowAction = this.windowAction;
            if (windowAction != null) {
                CommonUtils.putIntegerValue(windowAction, linkedHashMap, "window_action");
            }
            Number number4 = this.isFriend;
            if (number4 != null) {
                number4.intValue();
                linkedHashMap.put("is_friend", this.isFriend.toString());
            }
            String friend = this.friendUid;
            if (friend != null) {
                linkedHashMap.put("friend_uid", friend);
            }
            CommonUtils.newBuilderStr("report, action = ").append(ContactStatReport.this.getAction()).append(", params = ").append(linkedHashMap).toString();
            // Every action is reported under this same event id; the "action" entry tells them
            // apart.
            StatisManager.instance.reportEvent("0102042", linkedHashMap);
        }
    }

    private ContactStatReport(int actionId) {
        this.action = actionId;
    }

    public final int getAction() {
        return this.action;
    }
}
