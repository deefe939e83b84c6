/*
 * Keeps no state besides the wrapped target; each success carries all six auth values and each
 * failure its error code.
 */
package q.y.c.r.remote;

import android.os.RemoteException;

import app.callbacks.FollowEventDispatcher;

/**
 * Same relay as PrimaryTokenStub: both outcomes go through FollowEventDispatcher to the wrapped
 * listener.
 */
public class SecondaryTokenStub extends DetailListener.Stub {
    public final DetailListener target;

    public SecondaryTokenStub(DetailListener target) {
        this.target = target;
    }

    @Override
    public void onAuthComplete(String token, String cookie1, String cookie2, long expiry, boolean flag, int id) throws RemoteException {
        // The arguments keep the order they arrive in, so target sees the same token, cookies,
        // expiry, flag and id.
        FollowEventDispatcher.postDetailedResult(target, token, cookie1, cookie2, expiry, flag, id);
    }

    @Override
    public void onAuthFailed(int errorCode) throws RemoteException {
        FollowEventDispatcher.postDetailFailure(target, errorCode);
    }
}
