package app.group;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for a group's status code, handed over on the main thread by FollowEventDispatcher.postGroupStatus.
 */
public interface GroupStatusListener extends IInterface {

    void onGroupStatus(int code) throws RemoteException;
}
