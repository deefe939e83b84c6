/*
 * Enum with a single constant that carries the numeric action code 89. It also holds string
 * constants used as keys and values in permission-request statistics: the source screen of a
 * request, the permission type, and whether the user allowed or rejected it. The Companion adds no
 * members, so all constants are reached directly on the enum.
 */
package com.yy.huanju.permission;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum PermissionReqStatisUtils {
    /**
     * Sole constant; its code 89 is read back through getAction.
     */
    ACTION_PERMISSION_DIALOG_CLICK(89);
    
    /**
     * The source codes are strings, and every value from "0" to "23" appears exactly once, so each
     * source maps to a unique code.
     */
    public static final String FROM_BEFORE_ENTER_MATCH_PAGE = "8";
    public static final String FROM_CLICK_ROOM_BOTTOM_BAR_MICROPHONE = "5";
    public static final String FROM_CLICK_ROOM_MUSIC = "6";
    public static final String FROM_ENTER_ROOM = "3";
    public static final String FROM_LOGIN_PAGER = "7";
    public static final String FROM_LOVE_METHOD_SAVE_IMAGE = "17";
    public static final String FROM_MINI_MUSIC_PLAYER = "19";
    public static final String FROM_MIXER = "1";
    public static final String FROM_MUSIC_LIBRARY = "20";
    public static final String FROM_NUMERICAL_SAVE_IMAGE = "14";
    public static final String FROM_ON_MIC_CHECK = "4";
    public static final String FROM_PEOPLE_NEARBY = "13";
    public static final String FROM_PREFERENCE_SETTING_LOCK_SCREEN = "21";
    public static final String FROM_PRIVATE_CHAT = "10";
    public static final String FROM_SAVE_NETWORK_IMAGE_TO_LOCAL = "18";
    public static final String FROM_SAVE_ROB_SING_RESULT_IMAGE = "9";
    public static final String FROM_SCAN = "12";
    public static final String FROM_SELECT_IMAGE_FROM_ALBUM = "15";
    public static final String FROM_SYSTEM_PERMISSION_SETTING = "0";
    public static final String FROM_TAKE_PHOTO = "2";
    public static final String FROM_TIE_TIE_SELECT_PHOTO = "23";
    public static final String FROM_TIE_TIE_TAKE_PHOTO = "22";
    public static final String FROM_UPLOAD_RECORD_IMAGE = "16";
    public static final String FROM_WEB_CALL = "11";
    private static final String KEY_ACTION = "action";
    public static final String KEY_SYS_AUTHORITY_ACTION = "sys_authority_action";
    public static final String KEY_SYS_AUTHORITY_FROM_ANDROID = "sys_authority_from_android";
    public static final String KEY_SYS_AUTHORITY_TYPE = "sys_authority_type";
    /**
     * Allow and reject are stored as the strings "1" and "0", not as booleans.
     */
    public static final String SYS_AUTHORITY_ACTION_ALLOW = "1";
    public static final String SYS_AUTHORITY_ACTION_REJECT = "0";
    /**
     * Permission type codes are strings; "-1" marks an unknown type, and the codes "5" to "7" are
     * not assigned here.
     */
    public static final String SYS_AUTHORITY_TYPE_CAMERA_PERMISSION = "2";
    public static final String SYS_AUTHORITY_TYPE_LOCATION_PERMISSION = "3";
    public static final String SYS_AUTHORITY_TYPE_LOCK_SCREEN_SHOW_PERMISSION = "8";
    public static final String SYS_AUTHORITY_TYPE_MICROPHONE_PERMISSION = "1";
    public static final String SYS_AUTHORITY_TYPE_PHONE_PERMISSION = "0";
    public static final String SYS_AUTHORITY_TYPE_STORAGE_PERMISSION = "4";
    public static final String SYS_AUTHORITY_TYPE_UNKNOWN_TYPE = "-1";
    private static final String TAG = "PermissionReqStatisUtils";
    public static final Companion Companion = new Companion(null);
    private final int action;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Each constant stores its action code in a final field that is set only here.
     */
    private PermissionReqStatisUtils(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }
}
