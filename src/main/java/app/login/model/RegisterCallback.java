package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;

/**
 * Callback for the third-party registration with an auth token; both outcomes end in
 * onLoginResult. Bind-phone is left to the one-login path (AuthTokenLoginCallback), which is the
 * only SNS login carrying a phone.
 */
public class RegisterCallback implements LoginCallback {
    public final LoginModel model;

    public RegisterCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("registerWithAuthToken: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.success());
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errInfo) {
        StringBuilder builder = new StringBuilder("registerWithAuthToken: error=" + code + ", errInfo=" + errInfo);
        builder.append(this.model.getLoginTypeDesc());
        builder.append(this.model.getStateDesc());
        Logger.error("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.error(code, errInfo));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
