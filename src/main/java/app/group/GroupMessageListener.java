package app.group;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for a group result code with its message, handed over on the main thread by FollowEventDispatcher.postGroupMessage.
 */
public interface GroupMessageListener extends IInterface {

    void onGroupMessage(int code, String message) throws RemoteException;
}
