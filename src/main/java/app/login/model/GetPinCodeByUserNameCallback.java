package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.login.dispatch.ResultInfo;
import app.notification2.BytesResultListener;

/**
 * Result of a pin code request by user name; on success the masked phone number the code went to
 * is passed on as the result's data.
 */
public class GetPinCodeByUserNameCallback implements BytesResultListener {
    public final LoginModel model;

    public GetPinCodeByUserNameCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.BytesResultListener
    public void onBytesResult(byte[] bytes) {
        Logger.info("login-LoginModel", "getPinCodeByUserName: success." + model.getLoginTypeInfo() + model.getStateDesc());
        // The bytes are the masked phone number the code was sent to, shown on the pin code page.
        model.callback.onGetPinCodeResult(new ResultInfo<>(true, 0, "", new String(bytes)));
    }

    @Override // app.notification2.BytesResultListener
    public void onCountResult(int code) {
        Logger.error("login-LoginModel", "getPinCodeByUserName: error=" + code + model.getLoginTypeInfo() + model.getStateDesc());
        model.callback.onGetPinCodeResult(ProtoHelper.error(code, ""));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
