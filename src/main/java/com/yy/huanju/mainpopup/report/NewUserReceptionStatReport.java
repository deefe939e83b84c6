/*
 * Holds the action codes and field keys for one statistics event about new-user reception,
 * identified by `EVENT_ID`. Each constant carries the integer sent under `KEY_ACTION`, with -1 for
 * an unknown event. The other `KEY_` strings name the fields for duration, room type, success room
 * id and failure reason. The `Companion` has no members here.
 */
package com.yy.huanju.mainpopup.report;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NewUserReceptionStatReport {
    NEW_USER_RECEPTION_ACTION_UNKNOWN_EVENT(-1),
    NEW_USER_RECEPTION_ACTION_1(1),
    NEW_USER_RECEPTION_ACTION_2(2);

    public static final String KEY_DURATION_TIME = "duration_time";
    public static final String KEY_FAILED_ROOM_ID_REASON = "failed_room_id_reason";
    public static final String KEY_ROOM_TYPE = "room_type";
    public static final String KEY_SUCCESS_ROOM_ID = "success_room_id";

    public static final Companion Companion = new Companion(null);
    public static final String EVENT_ID = "0100171";
    public static final String KEY_ACTION = "action";
    private static final String TAG = "NewUserReceptionStatReport";
    private final int action;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    NewUserReceptionStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }
}
