/*
 * Bridges an upload's callbacks into a suspended coroutine. It resumes the coroutine with the URL
 * parsed from the server result, or with an empty string on failure, so the awaiting code receives
 * a String rather than an exception. Progress is ignored.
 */
package app.httpdns;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import app.httpdns.service.UploadCallback;

import app.logging.Logger;

public final class MediaUploadCallback implements UploadCallback {
    public final CancellableContinuation<String> continuation;

    public MediaUploadCallback(CancellableContinuation<? super String> cancellableContinuation) {
        this.continuation = (CancellableContinuation<String>) cancellableContinuation;
    }

    @Override
    public void onSuccess(int i, String str) {
        String parseUrlFromResult2 = HttpHelpUtil.parseUrlFromResult2(str);
        Logger.info("UploadFileUtils", "uploadMediaFile onSuccess url:" + parseUrlFromResult2 + ", resultCode:" + i);
        // Resumes only while the continuation is active; a null parsed URL becomes "", so callers
        // treat an empty string as no URL.
        if (this.continuation.isActive()) {
            CancellableContinuation<String> cancellableContinuation = this.continuation;
            if (parseUrlFromResult2 == null) {
                parseUrlFromResult2 = "";
            }
            cancellableContinuation.resumeWith(parseUrlFromResult2);
        }
    }

    @Override
    public void onError(int i, String str, Throwable th) {
        Logger.warn("UploadFileUtils", "uploadMediaFile onFailure errorCode:" + i + ", result:" + str);
        // The error details are only logged; the continuation gets "", just as a success with no
        // URL does.
        if (!this.continuation.isCancelled()) {
            CancellableContinuation<String> cancellableContinuation = this.continuation;
            cancellableContinuation.resumeWith("");
        }
    }

    @Override
    public void onProgress(int i, int i2) {
    }
}
