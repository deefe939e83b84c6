/*
 * Turns a callback-style token request into a Kotlin coroutine result. The stored continuation is
 * resumed with the token on success, or with null after the error code is logged.
 */
package app.appwidget;

import android.os.IBinder;

import app.util.CommonUtils;
import app.webauth.token.AuthListener;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.coroutines.Continuation;

@Metadata
public final class AppAuthTokenCallback implements AuthListener {
    public final Continuation<String> continuation;

    public AppAuthTokenCallback(Continuation<? super String> continuation) {
        this.continuation = (Continuation<String>) continuation;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onError(int errorCode) {
        CommonUtils.logInfoStr("onGetTokenFailed, reason = ", errorCode, "AppAuthToken");
        // Resumes the waiting coroutine with null, so the caller sees a failure as a missing token
        // rather than as an exception.
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResult(int serviceId, int subCode, String token, int parentalControl) {
        // Only the token string reaches the coroutine; serviceId, subCode and parentalControl are
        // ignored.
        this.continuation.resumeWith(token);
    }
}
