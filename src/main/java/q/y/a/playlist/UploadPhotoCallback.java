/*
 * Turns an upload callback into a suspended coroutine's result. The continuation captured at
 * construction resumes with the server result on success or with the error message on failure, and
 * both are logged, while progress reports are dropped.
 */
package q.y.a.playlist;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import app.logging.Logger;

import app.httpdns.service.UploadCallback;

@Metadata
public final class UploadPhotoCallback implements UploadCallback {

    /**
     * A continuation may be resumed only once, so only one of onSuccess or onError may run per
     * instance.
     */
    public final Continuation<String> continuation;

    public UploadPhotoCallback(Continuation<? super String> continuation) {
        this.continuation = (Continuation<String>) continuation;
    }

    @Override
    public void onSuccess(int code, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Logger.e("Interaction-UploadPlaylistVM", "uploadPhoto onSuccess result: " + result);
        this.continuation.resumeWith(result);
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onError(int code, String message, Throwable error) {
        Logger.e("Interaction-UploadPlaylistVM", "uploadPhoto error: " + code + ", str: " + message);
        // a failed upload resumes with the message, or an empty string
        this.continuation.resumeWith(message == null ? "" : message);
    }
}
