/*
 * Bridges EncryptCallback to a suspended coroutine. It logs the path involved and resumes the
 * continuation with true when encryption succeeds and false when it fails.
 */
package app.audio.upload.callback;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import app.audio.upload.EncryptCallback;
import app.logging.Logger;

public final class UploadEncryptCallback implements EncryptCallback {

    /**
     * Resumed exactly once per callback invocation, so only one of onSuccess or onFail may be
     * called per instance.
     */
    public final Continuation<? super Boolean> continuation;

    public UploadEncryptCallback(Continuation<? super Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override // app.audio.upload.EncryptCallback
    public void onSuccess(String origin, String encrypted) {
        Logger.info("AudioUploadTask", "encrypt success, " + encrypted);
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override // app.audio.upload.EncryptCallback
    public void onFail(String origin) {
        Logger.error("AudioUploadTask", "encrypt fail, " + origin);
        this.continuation.resumeWith(Boolean.FALSE);
    }
}
