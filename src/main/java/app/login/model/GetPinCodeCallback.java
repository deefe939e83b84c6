package app.login.model;

import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.notification2.BytesResultListener;

/**
 * Result of a pin code request for the phone number; either outcome reaches the listeners through
 * onGetPinCodeResult.
 */
public class GetPinCodeCallback implements BytesResultListener {
    public final LoginModel model;

    public GetPinCodeCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.BytesResultListener
    public void onBytesResult(byte[] bytes) {
        Logger.info("login-LoginModel", "getPinCode: success." + model.getLoginTypeInfo() + model.getStateDesc());
        model.callback.onGetPinCodeResult(ProtoHelper.success());
    }

    @Override // app.notification2.BytesResultListener
    public void onCountResult(int code) {
        Logger.error("login-LoginModel", "getPinCode: error=" + code + model.getLoginTypeInfo() + model.getStateDesc());
        model.callback.onGetPinCodeResult(ProtoHelper.error(code, ""));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
