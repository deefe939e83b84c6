// Stand-in for the GeeTest OneLogin SDK: no carrier one-tap login here, so it never initialises,
// shows no auth page, and every token request ends with no result (onResult(null)), which the
// callers treat as a failure.
package com.geetest.onelogin;

import android.content.Context;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        return this;
    }

    public void setLogEnable(boolean enable) {
    }

    public boolean isInitSuccess() {
        return false;
    }

    public boolean isPreGetTokenSuccess() {
        return false;
    }

    public boolean isAccessCodeExpired() {
        return true;
    }

    public void preGetToken(String appId, int timeoutMs, AbstractOneLoginListener listener) {
        listener.onResult(null);
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        listener.onResult(null);
    }

    /** There is no auth page to add the view to. */
    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void dismissAuthActivity() {
    }
}
