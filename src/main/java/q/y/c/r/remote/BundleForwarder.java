/*
 * Wraps a BundleResultListener as a stub and passes both calls straight to it in the calling
 * thread, letting any RemoteException from the target reach the caller.
 */
package q.y.c.r.remote;

import android.os.Bundle;
import android.os.RemoteException;

import app.notification2.BundleResultListener;

public class BundleForwarder extends BundleResultListener.Stub {
    public final BundleResultListener target;

    public BundleForwarder(BundleResultListener target) {
        this.target = target;
    }

    @Override
    public void onBundleResult(Bundle result) throws RemoteException {
        target.onBundleResult(result);
    }

    @Override
    public void onBundleAck(Bundle ack) throws RemoteException {
        target.onBundleAck(ack);
    }
}
