/*
 * Enumerates hanging-room guide stat actions, each with a fixed integer action code from 1 to 11
 * in declaration order. It also declares an event id, private map keys for the action and a switch
 * value, and the strings 0 and 1 for switch off and on. No method in this enum builds or sends a
 * report, so callers can only read the constants and getAction.
 */
package com.yy.huanju.settings.hangingroom;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HangingRoomSettingStatReport {
    HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_EXPOSE(1),
    HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_CLOSE(2),
    HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_GO_TO_SETTING(3),
    HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_LINK_CLICK(4),
    HANGING_ROOM_GUIDE_SETTING_SWITCH_CLICK(5),
    HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_GO_TO_SETTING(6),
    HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_CANCEL(7),
    HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_GO_TO_SETTING(8),
    HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_CANCEL(9),
    HANGING_ROOM_GUIDE_NOTIFICATION_EXPOSE(10),
    HANGING_ROOM_GUIDE_NOTIFICATION_CLICK(11);
    
    /**
     * Code reported in place of the ordinal; reordering the constants leaves each code unchanged.
     */
    private final int action;

    public static final Companion Companion = new Companion(null);
    public static final String EVENT_ID = "0502001";
    private static final String KEY_ACTION = "action";
    private static final String KEY_SETTING_SWITCH = "switch";
    public static final String SETTING_SWITCH_OFF = "0";
    public static final String SETTING_SWITCH_ON = "1";
    public static final String TAG = "HangingRoomSettingStatReport";

    HangingRoomSettingStatReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Empty holder whose constructor ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
