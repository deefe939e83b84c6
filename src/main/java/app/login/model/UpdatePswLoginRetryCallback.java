package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;

/**
 * Callback for the user-name login after setting a new password with a pin code; both outcomes end
 * in onLoginResult.
 */
public class UpdatePswLoginRetryCallback implements LoginCallback {
    public final LoginModel model;

    public UpdatePswLoginRetryCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("updatePassWordThenLogin: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.success());
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errInfo) {
        StringBuilder builder = new StringBuilder("updatePassWordThenLogin: error=" + code + ", errInfo=" + errInfo);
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
