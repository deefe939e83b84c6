/*
 * Base for download failures whose reason sits in its own mutable field; the Throwable message
 * stays null because super() gets no argument.
 */
package com.yy.huanju.settings.update.exception;

public class IDownloadException extends Exception {
    private String reason;

    public IDownloadException(String reason) {
        super();
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setReason(String value) {
        this.reason = value;
    }
}
