/*
 * Names three download outcomes (success, failure and retry) with action codes 1 to 3. It also
 * declares an event id and private key names for action, duration, reason, stack trace and status.
 * No method in this enum builds or sends a report, so getAction is the only behaviour visible from
 * outside.
 */
package com.yy.huanju.settings.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UpdateDownloadReport {
    DOWNLOAD_SUCCESS(1),
    DOWNLOAD_FAILED(2),
    DOWNLOAD_RETRY(3);
    
    private final int action;

    public static final Companion Companion = new Companion(null);
    private static final String EVENT_UPDATE_DOWNLOAD = "0310060";
    private static final String KEY_ACTION = "action";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_REASON = "reason";
    private static final String KEY_STACKTRACE = "stackTrace";
    private static final String KEY_STATUS = "status";
    private static final String TAG = "UpdateDownloadReport";

    UpdateDownloadReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
