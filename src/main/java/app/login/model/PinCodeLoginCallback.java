/*
 * Forwards the outcome of a pin-code login to the owning LoginModel. Success logs the login type
 * and state, enables phone binding, and sends a success result through
 * model.callback.onLoginResult. A failure is logged at error level with its code and message and
 * forwarded as an error result.
 */
package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;
import com.yy.huanju.bindphone.BindPhoneInAppManager;

public class PinCodeLoginCallback implements LoginCallback {
    public final LoginModel model;

    public PinCodeLoginCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("loginWithPinCode: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        // Binding is turned on before the caller is told about success.
        BindPhoneInAppManager.Holder.INSTANCE.enableBindPhone();
        this.model.callback.onLoginResult(ProtoHelper.success());
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errInfo) {
        StringBuilder builder = new StringBuilder("loginWithPinCode: error=" + code + ", errInfo=" + errInfo);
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
