/*
 * Lists action codes for main page more-function statistics, each held as an int and read through
 * getAction. It also holds an event id and parameter key names for activity position and URL. The
 * enum itself sends nothing.
 */
package com.yy.huanju.mainpage.reporter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum MainPageMoreFunctionReport {
    /**
     * Action -1 marks the unknown case, as in FunctionBlockReport, whose report() sends nothing
     * for its own -1 constant.
     */
    UNKNOWN_EVENT(-1),
    CLICK_ACTION_7(7),
    SHOW_ACTION_16(16);
    
    private final int action;
    public static final Companion Companion = new Companion(null);
    private static final String EVENT_ID = "0100151";
    private static final String KEY_ACTION = "action";
    public static final String KEY_ACTIVITY_POSITION = "activity_position";
    public static final String KEY_ACTIVITY_URL = "activity_url";
    private static final String TAG = "MainPageMoreFunctionReport";

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    MainPageMoreFunctionReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }
}
