/*
 * Login-callback stub that forwards its one result to the LoginCallback in a shared one-slot array
 * through FollowEventDispatcher and then empties the slot. Later results become no-ops, because
 * the dispatcher skips null listeners.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class SingleUseResultCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback[] resultHolder;

    public SingleUseResultCallback(LoginCallback[] callbacks) {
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
