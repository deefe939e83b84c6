/*
 * Enumerates the reasons a line session ends, each with readable text from getReason. The text is
 * lowercase prose, not the constant name; for example, OVER_TIME_LIMIT gives "over time limit".
 */
package com.yy.huanju.torveVia.constants;

import kotlin.Metadata;

@Metadata
public enum ELineLeaveReason {
    NORMAL("normal"),
    OVER_TIME_LIMIT("over time limit"),
    LINE_DROPPED("line dropped"),
    ENTER_NORMAL_ROOM("enter normal room"),
    RESTART_ANONYMOUS_MATCHING("restart anonymous match"),
    ROOM_MATCH_CONFLICT("room match conflict"),
    GAME_MATCH_CONFLICT("game match conflict"),
    USER_LOGOUT("user logout"),
    UI_APPLICATION_KILLED("ui application has been killed");
    
    private final String reason;

    ELineLeaveReason(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
