/*
 * Maps each settings action constant to an integer code and turns optional parameters into a
 * single stat event. A caller picks a constant and builds a StatParams through it, because
 * StatParams is an inner class bound to that constant. The caller then calls report, which puts
 * the action code first and each non-null parameter after it into an insertion-ordered map. report
 * passes that map to a concat helper and then to the shared stat manager under a fixed event id.
 * Each report builds a fresh map, so no state carries over between reports.
 */
package com.yy.huanju.settings.utils;

import app.util.CommonUtils;
import app.livestats.StatisManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SettingStatReport {
    /**
     * Code -1 marks an unknown action; StatParams created through this constant send nothing.
     */
    SETTING_ACTION_UNKNOWN_EVENT(-1),
    /**
     * Codes are not contiguous: 4, 5, 17, 18, 29, 33 and 50 have no constant.
     */
    SETTING_ACTION_1(1),
    SETTING_ACTION_2(2),
    SETTING_ACTION_3(3),
    SETTING_ACTION_6(6),
    SETTING_ACTION_7(7),
    SETTING_ACTION_8(8),
    SETTING_ACTION_9(9),
    SETTING_ACTION_10(10),
    SETTING_ACTION_11(11),
    SETTING_ACTION_12(12),
    SETTING_ACTION_13(13),
    SETTING_ACTION_14(14),
    SETTING_ACTION_15(15),
    SETTING_ACTION_16(16),
    SETTING_ACTION_19(19),
    SETTING_ACTION_20(20),
    SETTING_ACTION_21(21),
    SETTING_ACTION_22(22),
    SETTING_ACTION_23(23),
    SETTING_ACTION_24(24),
    SETTING_ACTION_25(25),
    SETTING_ACTION_26(26),
    SETTING_ACTION_27(27),
    SETTING_ACTION_28(28),
    SETTING_ACTION_30(30),
    SETTING_ACTION_31(31),
    SETTING_ACTION_32(32),
    SETTING_ACTION_34(34),
    SETTING_ACTION_35(35),
    SETTING_ACTION_36(36),
    SETTING_ACTION_37(37),
    SETTING_ACTION_38(38),
    SETTING_ACTION_39(39),
    SETTING_ACTION_40(40),
    SETTING_ACTION_41(41),
    SETTING_ACTION_42(42),
    SETTING_ACTION_43(43),
    SETTING_ACTION_44(44),
    SETTING_ACTION_45(45),
    SETTING_ACTION_46(46),
    SETTING_ACTION_47(47),
    SETTING_ACTION_48(48),
    SETTING_ACTION_49(49),
    SETTING_ACTION_51(51);
    
    /**
     * Written as the action value in every report made through this constant.
     */
    private final int action;

    public static final Companion Companion = new Companion(null);
    /**
     * Value strings mean something only alongside their key; "0" appears under several different
     * constants here.
     */
    public static final String CLICK_PAGE_EXPORT_FAIL = "0";
    public static final String CLICK_PAGE_EXPORT_SUCCESS = "1";
    public static final String CLICK_PAGE_PERSONAL_INFO_MANAGEMENT = "0";
    private static final String EVENT_ID = "0100146";
    public static final String IS_ON_HAS_BEEN_OPEN = "1";
    public static final String IS_ON_TO_SET = "0";
    /**
     * The private keys below are written only by report from StatParams fields; the public ones
     * are not read in this file.
     */
    private static final String KEY_ACCOUNT_NUM = "account_num";
    private static final String KEY_ACTION = "action";
    public static final String KEY_CLICK_PAGE = "click_page";
    private static final String KEY_CLICK_TYPE = "click_type";
    public static final String KEY_IS_CODE = "is_code";
    public static final String KEY_IS_MESSAGE = "is_message";
    public static final String KEY_IS_NEW = "is_new";
    public static final String KEY_IS_ON = "is_on";
    public static final String KEY_IS_TURN = "is_turn";
    public static final String KEY_LOAD_RESULT = "load_result";
    public static final String KEY_PAGE_FROM = "page_from";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_SYS_AUTHORITY_TYPE = "sys_authority_type";
    private static final String KEY_UID = "uid";
    public static final String KEY_WINDOW_ACTION = "window_action";
    private static final String KEY_WINDOW_TYPE = "window_type";
    public static final String LOAD_RESULT_FAIL = "0";
    public static final String LOAD_RESULT_SUCCESS = "1";
    /**
     * Permission codes run from -1 for unknown to 5; declaration order is by name, not by value.
     */
    public static final String SYS_AUTHORITY_TYPE_CAMERA_PERMISSION = "2";
    public static final String SYS_AUTHORITY_TYPE_LOCATION_PERMISSION = "3";
    public static final String SYS_AUTHORITY_TYPE_MICROPHONE_PERMISSION = "1";
    public static final String SYS_AUTHORITY_TYPE_NOTIFICATION_PERMISSION = "5";
    public static final String SYS_AUTHORITY_TYPE_PHONE_PERMISSION = "0";
    public static final String SYS_AUTHORITY_TYPE_STORAGE_PERMISSION = "4";
    public static final String SYS_AUTHORITY_TYPE_UNKNOWN_TYPE = "-1";
    private static final String TAG = "SettingStatReport";

    SettingStatReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Non-static inner class, so an instance is created as SETTING_ACTION_1.new StatParams(...)
     * and report reads the action of that enclosing constant. Every field is final and may be
     * null, and a null field adds no key to the report.
     */
    public final class StatParams {

        public final Integer accountNum;

        public final Integer clickType;

        public final Map<String, String> extras;

        public final Integer isCode;

        public final Integer isMessage;

        public final Integer isNew;

        /**
         * Sent as 1 for true and 0 for false.
         */
        public final Boolean isTurn;

        public final Integer source;

        /**
         * Sent as an unsigned decimal, so an id of -1 goes out as 4294967295.
         */
        public final Integer uid;

        public final Integer windowAction;

        public final Integer windowType;

        /**
         * Takes arguments in the order isTurn, windowAction, isCode, isNew, isMessage, extras,
         * source, accountNum, clickType, uid, windowType; extras is kept by reference, so later
         * changes to that map appear in the report.
         */
        public StatParams(Boolean bool, Integer num, Integer num2, Integer num3, Integer num4, Map<String, String> map, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9) {
            this.isTurn = bool;
            this.windowAction = num;
            this.isCode = num2;
            this.isNew = num3;
            this.isMessage = num4;
            this.extras = map;
            this.source = num5;
            this.accountNum = num6;
            this.clickType = num7;
            this.uid = num8;
            this.windowType = num9;
        }

        // Every set bit of the mask replaces the argument at that position with null.
        public StatParams(Boolean bool, Integer num, Integer num2, Integer num3, Integer num4, Map<String, String> map, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, int mask) {
            // Bit values follow argument order: 1 for isTurn, 2 for windowAction, doubling up to
            // 0x400 for windowType, so 2047 covers all eleven.
            this((mask & 1) != 0 ? null : bool, (mask & 2) != 0 ? null : num, (mask & 4) != 0 ? null : num2,
                    (mask & 8) != 0 ? null : num3, (mask & 0x10) != 0 ? null : num4, (mask & 0x20) != 0 ? null : map,
                    (mask & 0x40) != 0 ? null : num5, (mask & 0x80) != 0 ? null : num6,
                    (mask & 0x100) != 0 ? null : num7, (mask & 0x200) != 0 ? null : num8,
                    (mask & 0x400) != 0 ? null : num9);
        }

        public StatParams() {
            // Mask 2047 nulls every field, so report sends only the action.
            this(null, null, null, null, null, null, null, null, null, null, null, 2047);
        }

        public StatParams(Boolean bool) {
            // Mask 2046 is 2047 without bit 1, so only isTurn keeps its argument.
            this(bool, null, null, null, null, null, null, null, null, null, null, 2046);
        }

        public StatParams(Boolean bool, Integer num) {
            // Mask 2044 clears bits 1 and 2, keeping isTurn and windowAction; new StatParams(true,
            // 3) ends with is_turn set to 1.
            this(bool, num, null, null, null, null, null, null, null, null, null, 2044);
        }

        // Sends the action and every parameter that is set; the unknown action is never sent.
        public final void report() {
            if (SettingStatReport.this == SettingStatReport.SETTING_ACTION_UNKNOWN_EVENT) {
                return;
            }
            // Insertion order puts action first and the fields after it in the order below.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // Decimal string of the code, e.g. SETTING_ACTION_12 puts action as 12.
            linkedHashMap.put(SettingStatReport.KEY_ACTION, String.valueOf(SettingStatReport.this.getAction()));
            // Integer fields go through CommonUtils.putIntegerValue with value, map and key; the
            // null check means an unset field never reaches that helper.
            Integer num = this.windowAction;
            if (num != null) {
                CommonUtils.putIntegerValue(num, linkedHashMap, SettingStatReport.KEY_WINDOW_ACTION);
            }
            Boolean bool = this.isTurn;
            if (bool != null) {
                linkedHashMap.put(SettingStatReport.KEY_IS_TURN, String.valueOf(bool.booleanValue() ? 1 : 0));
            }
            Integer num2 = this.isCode;
            if (num2 != null) {
                CommonUtils.putIntegerValue(num2, linkedHashMap, SettingStatReport.KEY_IS_CODE);
            }
            Integer num3 = this.isNew;
            if (num3 != null) {
                CommonUtils.putIntegerValue(num3, linkedHashMap, SettingStatReport.KEY_IS_NEW);
            }
            Integer num4 = this.isMessage;
            if (num4 != null) {
                CommonUtils.putIntegerValue(num4, linkedHashMap, SettingStatReport.KEY_IS_MESSAGE);
            }
            Map<String, String> map = this.extras;
            if (map != null) {
                // Copied after isMessage and before source. An extras entry named action or
                // is_turn replaces the value put earlier, while a uid entry is overwritten below
                // when uid is set.
                linkedHashMap.putAll(map);
            }
            Integer num5 = this.source;
            if (num5 != null) {
                CommonUtils.putIntegerValue(num5, linkedHashMap, SettingStatReport.KEY_SOURCE);
            }
            Integer num6 = this.accountNum;
            if (num6 != null) {
                CommonUtils.putIntegerValue(num6, linkedHashMap, SettingStatReport.KEY_ACCOUNT_NUM);
            }
            Integer num7 = this.clickType;
            if (num7 != null) {
                CommonUtils.putIntegerValue(num7, linkedHashMap, SettingStatReport.KEY_CLICK_TYPE);
            }
            Number number = this.uid;
            if (number != null) {
                // Unsigned text keeps ids above the signed int range positive.
                linkedHashMap.put(SettingStatReport.KEY_UID, Integer.toUnsignedString(number.intValue()));
            }
            Integer num9 = this.windowType;
            if (num9 != null) {
                CommonUtils.putIntegerValue(num9, linkedHashMap, SettingStatReport.KEY_WINDOW_TYPE);
            }
            // Runs after every entry is in place, so the helper sees the complete map.
            CommonUtils.concatMap("send setting stat : ", linkedHashMap);
            // Hands the same map built above to the shared StatisManager instance under this
            // enum's private event id.
            StatisManager.InstanceHolder.instance.reportEvent(SettingStatReport.EVENT_ID, linkedHashMap);
        }
    }

    /**
     * Empty holder whose constructor ignores its marker argument; the constants themselves live on
     * the enum.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
