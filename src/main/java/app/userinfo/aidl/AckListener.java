package app.userinfo.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Listener for the acknowledgement code of a user-info request, handed over on the main thread by FollowEventDispatcher.postAck, and
 * for a loaded list (LoadedListRunnable).
 */
public interface AckListener extends IInterface {

    void onAck(int code) throws RemoteException;

    void onListLoaded(List list) throws RemoteException;
}
