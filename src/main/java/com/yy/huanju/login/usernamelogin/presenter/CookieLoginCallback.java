/*
 * Forwards the outcome of a cookie login to the shared LoginManager login flow. A failure passes
 * its reason code and data into ProtoHelper.error, and completion passes ProtoHelper.success; both
 * are logged first.
 */
package com.yy.huanju.login.usernamelogin.presenter;

import android.os.IBinder;

import app.login.session.LoginManager;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.notification2.LoginCallback;

public final class CookieLoginCallback implements LoginCallback {

    @Override
    public void onResult(int reason, String data) {
        Logger.error("UserNameBindingPresenter", "longWithCookie onOpFailed: doLogin. reason=" + reason + ", data=" + data);
        String tag = LoginManager.LOG_TAG;
        LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(null, null, ProtoHelper.error(reason, data));
    }

    @Override
    public void onCompleted() {
        Logger.info("UserNameBindingPresenter", "longWithCookie success.");
        String tag = LoginManager.LOG_TAG;
        LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(null, null, ProtoHelper.success());
    }

    @Override
    public IBinder asBinder() {
        // Returns null, so no binder is exposed for this callback object.
        return null;
    }
}
