package app.login.model;

import android.os.Bundle;
import android.os.IBinder;

import app.logging.Logger;
import app.login.dispatch.ResultInfo;
import app.notification2.BundleResultListener;

/**
 * Result of checking a pin code typed for the phone number; the server's bundle travels as the
 * result's data.
 */
public class CheckPinCodeCallback implements BundleResultListener {
    public final LoginModel model;

    public CheckPinCodeCallback(LoginModel model) {
        this.model = model;
    }

    @Override // app.notification2.BundleResultListener
    public void onBundleResult(Bundle bundle) {
        Logger.info("login-LoginModel", "checkPinCode: success." + model.getLoginTypeInfo() + model.getStateDesc());
        model.callback.onCheckPinCodeResult(new ResultInfo<>(true, 0, "", bundle));
    }

    /**
     * The bundle carries "result_code" (an int from the server, or the string "9" when the request
     * could not be sent) and, for a 454, the "restrict_ttl" the page shows.
     */
    @Override // app.notification2.BundleResultListener
    public void onBundleAck(Bundle bundle) {
        int code = Integer.parseInt(String.valueOf(bundle.get("result_code")));
        Logger.error("login-LoginModel", "checkPinCode: error=" + code + model.getLoginTypeInfo() + model.getStateDesc());
        model.callback.onCheckPinCodeResult(new ResultInfo<>(false, code, "", bundle));
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }
}
