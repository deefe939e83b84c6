/*
 * Passes the first entity or code result straight to the wrapped listener on the calling thread,
 * then clears it so later results are ignored.
 */
package app.notification2;

import android.os.RemoteException;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;

public class DelegatingListener extends EntityResultListener.Stub {
    public EntityResultListener listener;

    public DelegatingListener(EntityResultListener something) {
        this.listener = something;
    }

    @Override
    public void onEntityResult(IPCResponseEntity entity) throws RemoteException {
        if (this.listener != null) {
            this.listener.onEntityResult(entity);
           // Cleared only after the call returns, so if onEntityResult throws, the listener stays
           // set.
           this.listener=null;
        }
    }

    @Override
    public void onCodeResult(int code) throws RemoteException {
        if (this.listener != null) {
            this.listener.onCodeResult(code);
            this.listener = null;
        }
    }
}
