/*
 * Passes a phone registration outcome on to LoginModel.callback. Success logs the type and state,
 * turns on phone binding, and then reports success. A failure logs the code and message at info
 * level and reports them as an error ResultInfo.
 */
package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;
import com.yy.huanju.bindphone.BindPhoneInAppManager;

public class PhoneRegisterCallback implements LoginCallback {
    public final LoginModel model;

    public PhoneRegisterCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("registerWithPhone: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        // Binding is enabled ahead of onLoginResult, so a caller that moves on immediately already
        // has it in place.
        BindPhoneInAppManager.Holder.INSTANCE.enableBindPhone();
        this.model.callback.onLoginResult(ProtoHelper.success());
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errInfo) {
        StringBuilder builder = new StringBuilder("registerWithPhone: error=" + code + ", errInfo=" + errInfo);
        builder.append(this.model.getLoginTypeDesc());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.error(code, errInfo));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
