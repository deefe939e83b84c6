/*
 * Delivers the result of a phone registration to the owning LoginModel. On completion it logs the
 * login type and state, enables phone binding, and then reports success through
 * model.callback.onLoginResult. On failure it logs the code and message at info level and forwards
 * them as an error result.
 */
package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;
import com.yy.huanju.bindphone.BindPhoneInAppManager;

public class PhoneRegisterAltCallback implements LoginCallback {
    public final LoginModel model;

    public PhoneRegisterAltCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("registerWithPhone: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        // Binding is switched on before the success result goes out, so it is already enabled when
        // the caller reacts.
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
