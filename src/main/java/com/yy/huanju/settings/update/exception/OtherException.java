/*
 * Catch-all download exception that keeps a caller-supplied stack trace string beside its reason,
 * readable and replaceable independently of the Throwable's own frames.
 */
package com.yy.huanju.settings.update.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtherException extends IDownloadException {
    private String stackTrace;

    public OtherException(String reason, String stackTrace) {
        super(reason);
        this.stackTrace = stackTrace;
    }

    /**
     * Returns the stored string, not Throwable.getStackTrace, which yields frames.
     */
    public final String getStackTraceText() {
        return this.stackTrace;
    }

    public final void setStackTrace(String trace) {
        this.stackTrace = trace;
    }

    // Bit 2 of the mask selects the empty default for the stack trace.
    public OtherException(String reason, String trace, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Other mask bits are ignored, and reason is passed on as given.
        this(reason, (mask & 2) != 0 ? "" : trace);
    }
}
