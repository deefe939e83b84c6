/*
 * Download exception that also holds a stack trace as a string, separate from the Throwable's own
 * frames, and lets callers read or replace it through its accessor pair.
 */
package com.yy.huanju.settings.update.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorDownload extends IDownloadException {
    private String stackTrace;

    public ErrorDownload(String reason, String stackTrace) {
        super(reason);
        this.stackTrace = stackTrace;
    }

    /**
     * Named apart from Throwable.getStackTrace, which returns frames rather than text.
     */
    public final String getStackTraceText() {
        return this.stackTrace;
    }

    public final void setStackTrace(String trace) {
        this.stackTrace = trace;
    }

    // Bit 2 of the mask selects the empty default for the stack trace.
    public ErrorDownload(String reason, String trace, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 is tested; reason always passes through unchanged whatever the mask.
        this(reason, (mask & 2) != 0 ? "" : trace);
    }
}
