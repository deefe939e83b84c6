package app.userinfo.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for the acknowledgement code of a user-info request, handed over on the main thread by FollowEventDispatcher.postAck.
 */
public interface AckListener extends IInterface {

    void onAck(int code) throws RemoteException;
}
