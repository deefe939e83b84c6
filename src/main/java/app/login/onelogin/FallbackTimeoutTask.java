/*
 * Timeout for the OneLoginAuthUtil flow: if authPageShown is still false, it sets it, hides the
 * host activity's progress and reports error -1 to loginResultCallback.
 */
package app.login.onelogin;

import android.content.Context;

import com.yy.huanju.commonView.BaseActivity;

import app.onelogin.callback.OneLoginCallback;

/**
 * Runs when the one-login auth page of {@link OneLoginAuthUtil} did not show up in time.
 */
public final class FallbackTimeoutTask implements Runnable {
    public static final FallbackTimeoutTask instance = new FallbackTimeoutTask();

    @Override
    public final void run() {
        if (OneLoginAuthUtil.authPageShown) {
            return;
        }
        // Set before notifying, so a second run returns immediately.
        OneLoginAuthUtil.authPageShown = true;
        Context context = OneLoginAuthUtil.appContext;
        BaseActivity baseActivity;
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        OneLoginCallback loginResultCallback = OneLoginAuthUtil.loginResultCallback;
        if (loginResultCallback != null) {
            loginResultCallback.onError(2, "-1");
        }
    }
}
