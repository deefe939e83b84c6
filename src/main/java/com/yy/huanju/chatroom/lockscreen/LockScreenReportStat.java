/*
 * Two report actions that each carry an int code, plus string constants for stage, reason, show
 * status, do-not-disturb and notification values and for their field keys. Only the action code is
 * exposed through a getter. Companion is an empty holder with a private constructor.
 */
package com.yy.huanju.chatroom.lockscreen;

public enum LockScreenReportStat {

    ACTION_LOCK_SCREEN_SHOW_STATUS(1),
    ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE(2);

    /**
     * Fixed per constant: 1 for the show-status action and 2 for the activity-start action.
     */
    private final int action;

    LockScreenReportStat(int action) {
        this.action = action;
    }

    public final int getAction() {
        return action;
    }

    public static final String STAGE_START = "1";
    public static final String STAGE_CREATE = "2";
    public static final String REASON_SUCCESS = "1";
    public static final String REASON_LOCK_SCREEN_SHOW_CLOSE = "2";
    public static final String REASON_SCREEN_NOT_OFF = "3";
    /**
     * These two show-status values are private, unlike the other value constants.
     */
    private static final String LOCK_SCREEN_SHOW_OPEN = "1";
    private static final String LOCK_SCREEN_SHOW_CLOSE = "0";
    public static final String DND_MODE_OPEN = "1";
    public static final String DND_MODE_CLOSE = "0";
    public static final String NOTIFICATION_STATUS_OPEN = "1";

    public static final String NOTIFICATION_STATUS_CLOSE = "0";

    private static final String TAG = "LockScreenReportStat";

    private static final String KEY_STAGE = "stage";

    private static final String KEY_REASON = "reason";

    private static final String KEY_LOCK_SCREEN_SHOW_STATUS = "lock_screen_show_status";

    private static final String KEY_ACTION = "action";

    private static final String KEY_DND_MODE = "dnd_mode";

    private static final String KEY_NOTIFICATION_STATUS = "notification_status";

    /**
     * The single Companion instance; its private constructor prevents any other from being
     * created.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
