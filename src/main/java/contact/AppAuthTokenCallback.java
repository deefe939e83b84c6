/*
 * Bridges an AuthListener callback to a Kotlin coroutine: a token result resumes the stored
 * continuation with the token string, and an error is logged and resumes it with null.
 */
package contact;

import android.os.IBinder;

import app.util.CommonUtils;
import app.webauth.token.AuthListener;

import kotlin.coroutines.Continuation;

public final class AppAuthTokenCallback implements AuthListener {
    public final Continuation<String> continuation;

    /**
     * The wildcard continuation is cast so that resumeWith can take the String token directly.
     */
    public AppAuthTokenCallback(Continuation<? super String> continuation) {
        this.continuation = (Continuation<String>) continuation;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onError(int reason) {
        CommonUtils.logWithInt("onGetTokenFailed, reason = ", reason, "AppAuthToken");
        // a successful kotlin.Result is represented by the value itself
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResult(int uid, int appId, String authToken, int expireTime) {
        // uid, appId and expireTime are dropped, and only authToken reaches the suspended caller.
        this.continuation.resumeWith(authToken);
    }
}
