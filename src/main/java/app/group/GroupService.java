package app.group;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener that takes a group operation's progress code; FollowEventDispatcher.postProgress hands it over on the main thread.
 */
public interface GroupService extends IInterface {

    void onProgress(int code) throws RemoteException;
}
