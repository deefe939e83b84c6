/*
 * LoginCallback with empty onResult and onCompleted bodies; asBinder returns null, so it has no
 * binder of its own.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

import app.notification2.LoginCallback;

public class LogoutEvent implements LoginCallback {

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int result, String message) throws RemoteException {

    }

    @Override
    public void onCompleted() throws RemoteException {

    }
}
