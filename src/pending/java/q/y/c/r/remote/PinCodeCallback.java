/*
 * Completes a pin code request: it ends the SessionStatManager session under requestId with
 * result_code, then reports the phone number and pin on code 0, or only the code otherwise.
 */
package q.y.c.r.remote;

import android.os.Bundle;
import android.os.RemoteException;

import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;

public class PinCodeCallback implements BundleCallback {
    public final String requestId;
    public final PinCodeResultListener listener;

    public PinCodeCallback(AccountServiceStub service, String requestId, PinCodeResultListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public void onResult(Bundle res) {
        int resultCode = res.getInt("result_code");
        SessionStatManager.getInstance().markSessionEnd(this.requestId, resultCode);
        // Read before the branch. Bundle.getLong gives 0 and getString gives null for absent keys,
        // so a success bundle without them passes 0 and null.
        long phoneNo = res.getLong("phone_number");
        String pinCode = res.getString("pin_code");
        try {
            if (resultCode == 0) {
                this.listener.onPinCodeResult(phoneNo, pinCode);
            } else {
                this.listener.onPinCodeFailed(resultCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
