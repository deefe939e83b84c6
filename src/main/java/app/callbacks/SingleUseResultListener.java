/*
 * Relays a login result from this stub to whichever LoginCallback sits in the caller's array,
 * posting it to the main thread and nulling the slot. Because the array is shared, clearing it
 * also affects every other holder of that array.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class SingleUseResultListener extends LoginCallback.ClientCallbackStub {
    public final LoginCallback[] resultHolder;

    public SingleUseResultListener(LoginCallback[] callbacks) {
        super();
        resultHolder = callbacks;
    }

    @Override
    public void onCompleted() throws RemoteException {
        FollowEventDispatcher.postPendingResult( resultHolder[0],true, 0);
        resultHolder[0] = null;
    }

    @Override
    public void onResult(int errorCode, String message) throws RemoteException {
        FollowEventDispatcher.postPendingMessage( resultHolder[0],false, errorCode, message);
        resultHolder[0] = null;
    }
}
