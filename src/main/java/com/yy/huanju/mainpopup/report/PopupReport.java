/*
 * Lists the action codes of a popup statistics event. Codes 1 to 3 mark a loading timeout, a
 * suspend timeout and a callback arriving after completion. Codes 10 to 12 mark a popup entering
 * the loading, suspend or done state, and -1 marks an unknown action. The event id and field keys
 * are private to this enum.
 */
package com.yy.huanju.mainpopup.report;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PopupReport {
    UNKNOWN(-1),
    LOADING_TIME_OUT(1),
    SUSPEND_TIME_OUT(2),
    CALLBACK_AFTER_DONE(3),
    POPUP_LOADING(10),
    POPUP_SUSPEND(11),
    POPUP_DONE(12);

    public static final Companion Companion = new Companion(null);
    private static final String ACTION = "action";
    private static final String DESCRIBE = "describe";
    private static final String EVENT_ID = "0310050";
    private final int action;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    PopupReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }
}
