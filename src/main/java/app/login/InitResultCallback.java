/*
 * Handles the result bundle of an init operation, ending the session tracked under requestKey with
 * the bundle's result_code. Code 0 saves the bind-phone flag from the bundle. Code 37 sends a
 * bind-phone broadcast carrying the bundle. Every other code is only logged as a failure.
 */
package app.login;

import android.os.Bundle;

import com.yy.sdk.proto.YYClient;

import app.threading.SdkHelper;
import app.misc.AppUtils;
import app.logging.Logger;
import app.core3.BundleCallback;
import k0.a.x.session.stat.SessionStatManager;

public class InitResultCallback implements BundleCallback {
    public final String requestKey;

    public InitResultCallback(YYClient yyClient, String requestKey) {
        this.requestKey = requestKey;
    }

    @Override // app.core3.BundleCallback
    public void onResult(Bundle bundle) {
        // A bundle without result_code reads as 0 and is handled as success.
        int i = bundle.getInt("result_code");
        SessionStatManager.getInstance().markSessionEnd(this.requestKey, i);
        if (i != 0) {
            if (i != 37) {
                Logger.e("huanju-biz", "init op failed");
                return;
            }
            Logger.e("YYClient", "login-onResult: init");
            AppUtils.sendBindPhoneBroadcast(bundle);
            return;
        }
        SdkHelper.saveBindPhoneFlag(bundle);
        Logger.e("huanju-biz", "init op success");
    }
}
