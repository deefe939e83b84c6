/*
 * Completes an app version query: it ends the SessionStatManager session under requestId, converts
 * the app_version parcelable through AppVersion.fromSdkAppVersion, and reports it on code 0, or
 * only the code otherwise.
 */
package q.y.c.r.remote;

import android.os.Bundle;
import android.os.RemoteException;

import com.yy.sdk.config.AppVersion;

import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;

public class VersionQueryCallback implements BundleCallback {
    public final String requestId;
    public final VersionResultListener listener;

    public VersionQueryCallback(AccountServiceStub service, String requestId, VersionResultListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public void onResult(Bundle res) {
        int resultCode = res.getInt("result_code");
        SessionStatManager.getInstance().markSessionEnd(this.requestId, resultCode);
        // The cast expects an AppVersion parcelable. The conversion runs before the code check, so
        // it also runs on failure.
        AppVersion appVersion = AppVersion.fromSdkAppVersion((AppVersion) res.getParcelable("app_version"));
        try {
            if (resultCode == 0) {
                this.listener.onVersionResult(appVersion);
            } else {
                this.listener.onVersionFailed(resultCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
