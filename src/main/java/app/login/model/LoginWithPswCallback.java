package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;
import com.yy.huanju.bindphone.BindPhoneInAppManager;

/**
 * Callback for the phone-number password login; both outcomes end in onLoginResult.
 */
public class LoginWithPswCallback implements LoginCallback {
    public final LoginModel model;

    public LoginWithPswCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("loginWithPsw: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        // The account was reached by its phone number, so its phone counts as bound.
        BindPhoneInAppManager.Holder.INSTANCE.enableBindPhone();
        this.model.callback.onLoginResult(ProtoHelper.success());
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errInfo) {
        StringBuilder builder = new StringBuilder("loginWithPsw: error=" + code + ", errInfo=" + errInfo);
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
