/*
 * Posted by BindPhoneHelper.startOneLogin as its 5-second timeout. If the attempt is not yet
 * handled, it sets the handled flag, hides progress when BindPhoneHelper.context is a BaseActivity
 * and reports error -1 through the weak callback.
 */
package app.login.onelogin;

import android.content.Context;

import com.yy.huanju.commonView.BaseActivity;

import java.lang.ref.WeakReference;

import app.onelogin.callback.OneLoginCallback;

/**
 * Runs when the one-login auth page of {@link BindPhoneHelper} did not show up in time.
 */
public final class LoginTimeoutTask implements Runnable {
    public static final LoginTimeoutTask instance = new LoginTimeoutTask();

    @Override
    public final void run() {
        if (BindPhoneHelper.handled) {
            return;
        }
        // Setting the flag first makes a late onAuthActivityCreate skip its page-shown notice.
        BindPhoneHelper.handled = true;
        Context context = BindPhoneHelper.context;
        BaseActivity baseActivity;
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        WeakReference<OneLoginCallback> weakReference = BindPhoneHelper.callback;
        if (weakReference != null) {
            OneLoginCallback oneLoginCallback = weakReference.get();
            if (oneLoginCallback != null) {
                oneLoginCallback.onError(2, "-1");
            }
        }
    }
}
