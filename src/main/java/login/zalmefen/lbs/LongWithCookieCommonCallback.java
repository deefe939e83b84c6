/*
 * Logs each outcome of the common cookie login, under its own method label, and forwards it
 * unchanged to the wrapped LoginCallback, which may be null.
 */
package login.zalmefen.lbs;

import android.os.IBinder;
import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;

public class LongWithCookieCommonCallback  implements LoginCallback {
    public final LoginCallback callback;

    public LongWithCookieCommonCallback(LoginCallback cb){
        callback = cb;
    }

    @Override
    public void onResult(int reason, String message) throws RemoteException {
        // The failure is logged before the null check, so it is recorded even without a downstream
        // callback.
        Logger.e("login-ZalmeFenLbsHelper", "longWithCookieCommon() onOpFailed reason: " + reason);
        if (callback != null) {
            callback.onResult(reason, message);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        Logger.i("login-ZalmeFenLbsHelper", "longWithCookieCommon() onOpSuccess");
        if (callback != null) {
            callback.onCompleted();
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
