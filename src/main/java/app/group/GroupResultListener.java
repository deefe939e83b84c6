package app.group;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for the result code of a group operation, handed over on the main thread by FollowEventDispatcher.postGroupResult.
 */
public interface GroupResultListener extends IInterface {

    void onGroupResult(int code) throws RemoteException;
}
