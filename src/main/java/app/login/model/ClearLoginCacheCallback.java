package app.login.model;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.logging.Logger;
import app.notification2.LoginCallback;

/**
 * Answer to the invite report sent after login: once the server has it, the stored inviter id is
 * cleared so it is reported only once (as BaseActivity.reportUrlInvite does).
 */
public class ClearLoginCacheCallback extends LoginCallback.ClientCallbackStub {
    public final LoginVerifyUserInfoHelper helper;

    public ClearLoginCacheCallback(LoginVerifyUserInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(int code, String message) {
        Logger.info("login-LoginVerifyUserInfoHelper", "reportUrlInvite failed: " + code);
    }

    @Override
    public void onCompleted() {
        SharePrefManager.setExpandInviteHelloId(helper.context, 0);
    }
}
