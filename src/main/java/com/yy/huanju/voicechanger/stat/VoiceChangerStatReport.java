/*
 * Names each voice-changer statistics action with a fixed integer code and defines the string keys
 * and coded values its reports carry. A report is built through the inner ReportParams class,
 * created on a specific constant, so the constant supplies the action code. ReportParams holds
 * optional string fields; report() puts the action first and then every non-null field into an
 * ordered map, and hands it to StatisManager under one event id. The nested Companion has no
 * members; all constants are static fields of the enum itself.
 */
package com.yy.huanju.voicechanger.stat;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import app.livestats.StatisManager;

@Metadata
public enum VoiceChangerStatReport {
    /**
     * Codes run 1 to 14 and then 17 to 44; no constant carries 15 or 16. report() sends the code
     * as a decimal string, for example "7" for ACTION_CLICK_SAVE.
     */
    ACTION_VOICE_CHANGER_PAGE_EXPOSURE(1),
    ACTION_CLICK_VOICE_CHANGER_FLOAT_WINDOW(2),
    ACTION_CLICK_MY_VOICE(3),
    ACTION_CLICK_PLAY_AUDIO(4),
    ACTION_CLICK_RECORD(5),
    ACTION_CLICK_RE_RECORD(6),
    ACTION_CLICK_SAVE(7),
    ACTION_MY_VOICE_PAGE_EXPOSURE(8),
    ACTION_CLICK_RECORDING_ITEM(9),
    ACTION_CLICK_RECORDING_VOICE_BOX(10),
    ACTION_CLICK_SEND_TO(11),
    ACTION_CLICK_RECORDING_OPERATION(12),
    ACTION_CLICK_RECORDING_EDITOR_SAVE(13),
    ACTION_CLICK_VOICE_CONVERSION_OPERATION(14),
    ACTION_VOICE_PKG_PAGE_EXPOSURE(17),
    ACTION_CLICK_MY_COLLECT(18),
    ACTION_CLICK_RECOMMEND_VOICE_TAB(19),
    ACTION_CLICK_RECOMMEND_VOICE_ITEM(20),
    ACTION_CLICK_RECOMMEND_VOICE_COLLECT(21),
    ACTION_CLICK_RECOMMEND_VOICE_MORE_FUNC(22),
    ACTION_CLICK_RECOMMEND_VOICE_SEND_TO(23),
    ACTION_CLICK_RECOMMEND_VOICE_PKG_ITEM(24),
    ACTION_CLICK_RECOMMEND_VOICE_OPERATION(25),
    ACTION_VOICE_PKG_DETAIL_PAGE_EXPOSURE(26),
    ACTION_CLICK_VOICE_PKG_OPERATION(27),
    ACTION_CLICK_VOICE_PKG_VOICE_ITEM(28),
    ACTION_CLICK_VOICE_PKG_VOICE_COLLECT(29),
    ACTION_CLICK_VOICE_PKG_VOICE_MORE_FUNC(30),
    ACTION_CLICK_VOICE_PKG_VOICE_SEND_TO(31),
    ACTION_CLICK_VOICE_PKG_VOICE_OPERATION(32),
    ACTION_VOICE_SHARE_USE_GUIDE_DIALOG_EXPOSURE(33),
    ACTION_CLICK_VOICE_SHARE_USE_GUIDE_OPERATION(34),
    ACTION_CLICK_MY_VOICE_TO_LISTEN(35),
    ACTION_CLICK_COLLECT_VOICE_ITEM(36),
    ACTION_CLICK_COLLECT_VOICE_COLLECT(37),
    ACTION_CLICK_COLLECT_VOICE_MORE_FUNC(38),
    ACTION_CLICK_COLLECT_VOICE_SEND_TO(39),
    ACTION_CLICK_COLLECT_VOICE_PKG_ITEM(40),
    ACTION_CLICK_COLLECT_VOICE_PKG_COLLECT(41),
    ACTION_RECOMMEND_TAB_EXPOSURE(42),
    ACTION_SAVE_VOICE_TO_LOCAL_RESULT(43),
    ACTION_CLICK_VOICE_LINK_SHARE_CHANNEL(44);
    
    /**
     * The value codes are plain strings, and groups reuse the same digits (for example "0" is both
     * CLICK_CHOICE_DELETE and SHARE_SOURCE_WECHAT), so a value means something only together with
     * the key it is sent under.
     */
    public static final String BUTTON_TYPE_CANCEL_COLLECT = "3";
    public static final String BUTTON_TYPE_COLLECT = "2";
    public static final String BUTTON_TYPE_SET_NAME = "1";
    public static final String BUTTON_TYPE_VOICE_CONVERSION = "0";
    public static final String CLICK_CHOICE_CANCEL = "2";
    public static final String CLICK_CHOICE_DELETE = "0";
    public static final String CLICK_CHOICE_EDIT = "1";
    public static final String CLICK_CHOICE_GRAPHIC_TUTORIAL = "7";
    public static final String CLICK_CHOICE_NOT_PROMPT = "6";
    public static final String CLICK_CHOICE_REPORT = "4";
    public static final String CLICK_CHOICE_SAVE_TO_LOCAL = "10";
    public static final String CLICK_CHOICE_SEND_TO = "8";
    public static final String CLICK_CHOICE_SHARE = "9";
    public static final String CLICK_CHOICE_USE_GUIDE = "5";
    public static final String CLICK_CHOICE_VOICE_PACKAGE = "3";
    public static final String CLICK_TYPE_PLAY = "1";
    public static final String CLICK_TYPE_STOP = "0";
    public static final Companion Companion = new Companion(null);
    /**
     * report() passes the literal "0110001", which equals this value, so the two must be kept in
     * step.
     */
    private static final String EVENT_ID = "0110001";
    public static final String FROM_PAGE_COLLECT_VOICE = "1";
    public static final String FROM_PAGE_MY_RECORDING = "0";
    public static final String FROM_PAGE_RECOMMEND_VOICE = "2";
    public static final String FROM_PAGE_VOICE_PACKAGE_DETAIL = "3";
    public static final String IS_LOCKED = "0";
    public static final String IS_UNLOCKED = "1";
    /**
     * report() writes the literal "action" rather than this constant.
     */
    private static final String KEY_ACTION = "action";
    public static final String KEY_AUDIO_ID = "audio_id";
    public static final String KEY_AUDIO_PACKAGE_ID = "audio_pack_id";
    public static final String KEY_BUTTON_TYPE = "button_type";
    public static final String KEY_CLICK_CHOICE = "click_choice";
    public static final String KEY_CLICK_TYPE = "click_type";
    public static final String KEY_FROM_PAGE = "from_page";
    public static final String KEY_IS_LOCKED = "is_locked";
    public static final String KEY_LISTEN_POINT = "listen_point";
    public static final String KEY_PAGE_NAME = "page_name";
    public static final String KEY_SAVE_RESULT = "save_result";
    public static final String KEY_SEND_TO = "send_to";
    public static final String KEY_SHARE_SOURCE = "share_source";
    public static final String KEY_STATUS = "status";
    public static final String KEY_SWITCH_TYPE = "switch_type";
    public static final String KEY_TAB_NAME = "tab_name";
    public static final String KEY_TIMBRE_ID = "timbre_id";
    public static final String KEY_TIMBRE_NAME = "timbre_name";
    public static final String LISTEN_POINT_AFTER_RECORD = "1";
    public static final String LISTEN_POINT_BEFORE_RECORD = "0";
    public static final String NO_STATUS = "-1";
    public static final String PAGE_NAME_VOICE_CHANGER_TAB = "0";
    public static final String PAGE_NAME_VOICE_PACKAGE_TAB = "1";
    public static final String SAVE_RESULT_FAIL = "0";
    public static final String SAVE_RESULT_SUCCESS = "1";
    public static final String SHARE_SOURCE_QQ = "2";
    public static final String SHARE_SOURCE_QZONE = "3";
    public static final String SHARE_SOURCE_WECHAT = "0";
    public static final String SHARE_SOURCE_WECHAT_MOMENTS = "1";
    public static final String STATUS_ALREADY_COLLECTED = "2";
    public static final String STATUS_COLLECT = "1";
    public static final String STATUS_UNLOCK = "0";
    public static final String SWITCH_TYPE_FLOAT_WINDOW = "0";
    /**
     * The three tab names are display strings sent verbatim as tab_name values, not numeric codes
     * like the other constants.
     */
    public static final String TAB_NAME_COLLECT_VOICE = "收藏语音";
    public static final String TAB_NAME_COLLECT_VOICE_PACKAGE = "语音包";
    public static final String TAB_NAME_MY_RECORDING = "我的录音";
    private static final String TAG = "VoiceChangerStatReport";
    /**
     * Set once per constant by the private constructor; it becomes the "action" entry of every
     * report made through ReportParams.
     */
    private final int action;

    private VoiceChangerStatReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * This is an inner class, not a static one, so each instance is tied to the enum constant it
     * was created on (for example ACTION_CLICK_SAVE.new ReportParams(...)). That constant's action
     * is what report() sends. A null field means the key is left out of the report.
     */
    @Metadata
    public final class ReportParams {
        public final String audioId;
        public final String audioPackId;
        public final String buttonType;
        public final String clickChoice;
        public final String clickType;
        public final String fromPage;
        public final String isLocked;
        public final String listenPoint;
        public final String pageName;
        public final String saveResult;
        public final String sendTo;
        public final String shareSource;
        public final String status;
        public final String switchType;
        public final String tabName;
        public final String timbreId;
        public final String timbreName;

        /**
         * Bit n of i (value 1 << n) forces parameter n+1 to null, whatever was passed. For
         * example, i = 5 (1 | 4) nulls str and str3, and i = 0 keeps all seventeen. Bits above
         * 65536 have no effect. The parameters map to fields in this order: switchType, pageName,
         * timbreId, timbreName, isLocked, listenPoint, tabName, audioId, sendTo, clickChoice,
         * fromPage, buttonType, audioPackId, status, clickType, saveResult, shareSource. This
         * differs from the field declaration order.
         */
        public ReportParams(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, int i) {
            str = (i & 1) != 0 ? null : str;
            str2 = (i & 2) != 0 ? null : str2;
            str3 = (i & 4) != 0 ? null : str3;
            str4 = (i & 8) != 0 ? null : str4;
            str5 = (i & 16) != 0 ? null : str5;
            str6 = (i & 32) != 0 ? null : str6;
            str7 = (i & 64) != 0 ? null : str7;
            str8 = (i & 128) != 0 ? null : str8;
            str9 = (i & 256) != 0 ? null : str9;
            str10 = (i & 512) != 0 ? null : str10;
            str11 = (i & 1024) != 0 ? null : str11;
            str12 = (i & 2048) != 0 ? null : str12;
            str13 = (i & 4096) != 0 ? null : str13;
            str14 = (i & 8192) != 0 ? null : str14;
            str15 = (i & 16384) != 0 ? null : str15;
            str16 = (32768 & i) != 0 ? null : str16;
            str17 = (i & 65536) != 0 ? null : str17;
            // The assignment order here matches the order in which report() adds keys, so the
            // parameter position also sets the key's place in the map.
            this.switchType = str;
            this.pageName = str2;
            this.timbreId = str3;
            this.timbreName = str4;
            this.isLocked = str5;
            this.listenPoint = str6;
            this.tabName = str7;
            this.audioId = str8;
            this.sendTo = str9;
            this.clickChoice = str10;
            this.fromPage = str11;
            this.buttonType = str12;
            this.audioPackId = str13;
            this.status = str14;
            this.clickType = str15;
            this.saveResult = str16;
            this.shareSource = str17;
        }

        /**
         * Only null is skipped; an empty string is still sent under its key. For example,
         * ACTION_CLICK_SAVE with only timbreId "5" set produces {action=7, timbre_id=5}.
         */
        public final void report() {
            // A LinkedHashMap keeps put order, so "action" always comes first and the other keys
            // follow in constructor-parameter order.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // VoiceChangerStatReport.this is the constant this instance was created on; this is
            // why ReportParams cannot be static.
            linkedHashMap.put("action", String.valueOf(VoiceChangerStatReport.this.getAction()));
            String str = this.switchType;
            if (str != null) {
                // Each key is a literal equal to the matching KEY_ constant. Renaming a key means
                // changing both the constant and this literal.
                linkedHashMap.put("switch_type", str);
            }
            String str2 = this.pageName;
            if (str2 != null) {
                linkedHashMap.put("page_name", str2);
            }
            String str3 = this.timbreId;
            if (str3 != null) {
                linkedHashMap.put("timbre_id", str3);
            }
            String str4 = this.timbreName;
            if (str4 != null) {
                linkedHashMap.put("timbre_name", str4);
            }
            String str5 = this.isLocked;
            if (str5 != null) {
                linkedHashMap.put("is_locked", str5);
            }
            String str6 = this.listenPoint;
            if (str6 != null) {
                linkedHashMap.put("listen_point", str6);
            }
            String str7 = this.tabName;
            if (str7 != null) {
                linkedHashMap.put("tab_name", str7);
            }
            String str8 = this.audioId;
            if (str8 != null) {
                linkedHashMap.put("audio_id", str8);
            }
            String str9 = this.sendTo;
            if (str9 != null) {
                linkedHashMap.put("send_to", str9);
            }
            String str10 = this.clickChoice;
            if (str10 != null) {
                linkedHashMap.put("click_choice", str10);
            }
            String str11 = this.fromPage;
            if (str11 != null) {
                linkedHashMap.put("from_page", str11);
            }
            String str12 = this.buttonType;
            if (str12 != null) {
                linkedHashMap.put("button_type", str12);
            }
            String str13 = this.audioPackId;
            if (str13 != null) {
                linkedHashMap.put("audio_pack_id", str13);
            }
            String str14 = this.status;
            if (str14 != null) {
                linkedHashMap.put("status", str14);
            }
            String str15 = this.clickType;
            if (str15 != null) {
                linkedHashMap.put("click_type", str15);
            }
            String str16 = this.saveResult;
            if (str16 != null) {
                linkedHashMap.put("save_result", str16);
            }
            String str17 = this.shareSource;
            if (str17 != null) {
                linkedHashMap.put("share_source", str17);
            }
            CommonUtils.concatMap("send VoiceChangerStatReport : ", linkedHashMap);
            // The fully built map goes to the statistics singleton under the event id. Nothing is
            // sent before every field has been checked.
            StatisManager.InstanceHolder.instance.reportEvent("0110001", linkedHashMap);
        }
    }

    /**
     * A Kotlin companion holder with no state; the DefaultConstructorMarker overload only
     * delegates to the private constructor.
     */
    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
