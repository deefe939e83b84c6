/*
 * Wraps a LoginCallback for the cookie login: each outcome is logged under the LBS helper tag and
 * then forwarded unchanged to the wrapped callback, which may be null.
 */
package login.zalmefen.lbs;

import android.os.IBinder;
import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;

public class LongWithCookieCallback implements LoginCallback {

    public final LoginCallback callback;

    public LongWithCookieCallback(LoginCallback cb){
        callback = cb;
    }

    @Override
    public void onResult(int reason, String message) throws RemoteException {
        // The failure is logged at error level before the null check, so it is logged even when
        // there is nothing to forward to.
        Logger.e("login-ZalmeFenLbsHelper", "longWithCookie() onOpFailed reason: " + reason);
        if (callback != null) {
                callback.onResult(reason, message);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        Logger.i("login-ZalmeFenLbsHelper", "longWithCookie() onOpSuccess");
        if (callback != null) {
            callback.onCompleted();
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
