/*
 * Reports the result of an auth-token login to the owning LoginModel. onCompleted logs the login
 * type and state, sends a success ResultInfo through model.callback.onLoginResult, and enables
 * phone binding only when the static LoginInfo.snsType is SNSONELOGIN. onResult logs the code and
 * message at error level and sends them on as an error result.
 */
package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.LoginCallback;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.login.thirdparty.SNSType;

public class AuthTokenLoginCallback implements LoginCallback {
    public final LoginModel model;

    public AuthTokenLoginCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() {
        StringBuilder builder = new StringBuilder("doLoginWithAuthToken: success.");
        builder.append(this.model.getLoginTypeInfo());
        builder.append(this.model.getStateDesc());
        Logger.info("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.success());
        // The bind-phone check runs after the result is delivered, so the caller receives success
        // whatever SNS type was used.
        if (LoginInfo.snsType == SNSType.SNSONELOGIN) {
            BindPhoneInAppManager.Holder.INSTANCE.enableBindPhone();
        }
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String errorInfo) {
        StringBuilder builder = new StringBuilder("doLoginWithAuthToken: code=" + code + ", errorInfo=" + errorInfo);
        builder.append(this.model.getLoginTypeDesc());
        builder.append(this.model.getStateDesc());
        Logger.error("login-LoginModel", builder.toString());
        this.model.callback.onLoginResult(ProtoHelper.error(code, errorInfo));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
