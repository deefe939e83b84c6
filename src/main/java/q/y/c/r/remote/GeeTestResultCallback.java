/*
 * Completes a request whose answer is a result code plus a response string: it ends the
 * SessionStatManager session opened under requestId, then hands both values to the listener.
 */
package q.y.c.r.remote;

import android.os.Bundle;
import android.os.RemoteException;

import app.notification2.IntStringResultListener;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;

public class GeeTestResultCallback implements BundleCallback {
    public final String requestId;
    public final IntStringResultListener callback;

    public GeeTestResultCallback(AccountServiceStub service, String requestId, IntStringResultListener callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onResult(Bundle result) {
        try {
            int code = result.getInt("result_code");
            SessionStatManager.getInstance().markSessionEnd(this.requestId, code);
            String geeTestCode = result.getString("key_geetest_response");
            // There is no success branch: the listener gets the code and a possibly null string in
            // one call, whatever the code.
            this.callback.onIntStringResult(code, geeTestCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
