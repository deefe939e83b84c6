package q.y.c.r.remote;

import android.os.RemoteException;

import app.notification2.BytesResultListener;

/**
 * Binder stub that relays both callbacks unchanged to the wrapped listener, on the binder thread
 * that delivered them, like BundleForwarder does for bundle results.
 */
public class BytesForwarder extends BytesResultListener.Stub {
    public final BytesResultListener target;

    public BytesForwarder(BytesResultListener target) {
        this.target = target;
    }

    @Override
    public void onBytesResult(byte[] bytes) throws RemoteException {
        target.onBytesResult(bytes);
    }

    @Override
    public void onCountResult(int count) throws RemoteException {
        target.onCountResult(count);
    }
}
