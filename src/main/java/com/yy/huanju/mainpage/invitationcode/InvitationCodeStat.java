/*
 * Lists four invitation-code statistic actions, each with a fixed action number from 1 to 4. The
 * enum also holds the event id, the key names and the source values used for these events as
 * constants.
 */
package com.yy.huanju.mainpage.invitationcode;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum InvitationCodeStat {
    INVITATION_CODE_DISPLAY(1),
    CLICK_JUMP_OVER(2),
    SEND_INVITATION_CODE_REQ(3),
    SEND_INVITATION_CODE_RES(4);

    /**
     * Shared constants. Only SOURCE_MINE_TAB and SOURCE_REGISTER are public for callers.
     */
    private static final String EVENT_ID = "0501029";
    private static final String KEY_ACTION = "action";
    private static final String KEY_ERROR_CODE = "error_code";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_SOURCE = "source";
    public static final String SOURCE_MINE_TAB = "2";
    public static final String SOURCE_REGISTER = "1";
    private static final String TAG = "InvitationCodeStat";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Action number fixed per constant, for example 3 for SEND_INVITATION_CODE_REQ.
     */
    private final int action;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    private InvitationCodeStat(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }
}
