package q.y.c.r.remote;

import android.os.RemoteException;

import app.callbacks.FollowEventDispatcher;

public class PrimaryTokenStub extends DetailListener.Stub {
    public final DetailListener target;

    public PrimaryTokenStub(DetailListener target) {
        this.target = target;
    }

    @Override
    public void onAuthComplete(String token, String cookie1, String cookie2, long expiry, boolean flag, int id) throws RemoteException {
        // Hands the result to FollowEventDispatcher rather than calling target directly, so the
        // wrapped listener is reached through the dispatcher.
        FollowEventDispatcher.postDetailedResult(target, token, cookie1, cookie2, expiry, flag, id);
    }

    @Override
    public void onAuthFailed(int errorCode) throws RemoteException {
        FollowEventDispatcher.postDetailFailure(target, errorCode);
    }
}
