/*
 * Stub subclass that turns uid-list and status-change events into no-ops, so a subclass only has
 * to implement onUidRemoved.
 */
package app.userinfo.aidl;

import android.os.RemoteException;

public abstract class BaseResultHandler extends AppUserInfoRemoteListener.Stub {
    @Override
    public void onUidsChanged(int[] iArr) throws RemoteException {
    }

    @Override
    public void onUidStatusChanged(int i) throws RemoteException {
    }
}
