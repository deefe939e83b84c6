/*
 * Wraps an image download failure's cause; getErrorMsg gives the cause's message, or a fixed
 * fallback without one.
 */
package com.yy.huanju.fresco;

public final class ImgDownloadError extends Exception {
    public ImgDownloadError(Throwable cause) {
        super(cause == null ? "" : cause.getMessage(), cause);
    }

    public String getErrorMsg() {
        return getCause() == null ? "unknown error " : getCause().getMessage();
    }
}
