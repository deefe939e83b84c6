/*
 * Lists two live-video report actions, each with the integer code that getAction returns. It also
 * holds the event id, the parameter key names and the full_screen_type values that a report uses;
 * nothing is sent from here.
 */
package com.yy.huanju.livevideo.stat;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum LiveVideoReport {
    // 1-调起清晰度选择
    DEFINITION_SELECT(1),
    // 2-用户点击横屏按钮进入全屏观看
    CHANGE_TO_FULL_SCREEN(2);

    /**
     * The event id and parameter key names are kept private; only the two full_screen_type values
     * below are public.
     */
    private static final String EVENT_ID = "0103169";
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_CLEAR_TYPE = "clear_type";
    private static final String KEY_FULL_SCREEN_TYPE = "full_screen_type";
    private static final String KEY_ACTION = "action";

    // full_screen_type:
    // 0-点击全屏按钮
    public static final String CLICK_FULL_SCREEN_ICON = "0";
    // 1-横向转屏
    public static final String ROTATE_TO_FULL_SCREEN = "1";

    private static final String TAG = "LiveVideoReport";

    public static final Companion Companion = new Companion(null);

    /**
     * Numeric code fixed per constant: 1 for DEFINITION_SELECT, 2 for CHANGE_TO_FULL_SCREEN.
     */
    private final int action;

    LiveVideoReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
