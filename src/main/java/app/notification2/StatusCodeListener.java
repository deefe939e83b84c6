package app.notification2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for a bare status code, handed over on the main thread by FollowEventDispatcher.postStatusCode.
 */
public interface StatusCodeListener extends IInterface {

    void onStatusCode(int code) throws RemoteException;
}
