package app.login.model;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.logging.Logger;
import app.notification2.LoginCallback;

/**
 * Answer to the install-source report sent after login: once the server has it, the stored media
 * source is cleared so it is reported only once.
 */
public class ClearAccountCacheCallback extends LoginCallback.ClientCallbackStub {
    public final LoginVerifyUserInfoHelper helper;

    public ClearAccountCacheCallback(LoginVerifyUserInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(int code, String message) {
        Logger.info("login-LoginVerifyUserInfoHelper", "report media source failed: " + code);
    }

    @Override
    public void onCompleted() {
        SharePrefManager.setExpandMediaSource(helper.context, "");
    }
}
