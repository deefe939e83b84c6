/*
 * Enumerates numbered action codes, each holding a fixed int that getAction returns, with -1 for
 * the unknown event; alongside sit string constants for an event id, a tag and several keys, plus
 * a companion with no members.
 */
package com.yy.huanju.onelogin.info.utils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum OneLoginStatReport {
    /**
     * The only negative code; the other entries run from 1 to 5.
     */
    ONE_LOGIN_ACTION_UNKNOWN_EVENT(-1),
    ONE_LOGIN_ACTION_1(1),
    ONE_LOGIN_ACTION_2(2),
    ONE_LOGIN_ACTION_3(3),
    ONE_LOGIN_ACTION_4(4),
    ONE_LOGIN_ACTION_5(5);
    
    public static final Companion Companion = new Companion(null);
    private static final String EVENT_ID = "050102000";
    private static final String KEY_ACTION = "action";
    public static final String KEY_RESULT_CODE = "result_code";
    public static final String KEY_RES_CODE = "res_code";
    public static final String KEY_TYPE = "type";
    private static final String TAG = "OneLoginStatReport";
    private final int action;

    private OneLoginStatReport(int i) {
        this.action = i;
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
