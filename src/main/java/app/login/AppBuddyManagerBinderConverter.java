/*
 * Converts an IBinder into an AppBuddyManager. Null maps to null, a matching local object found
 * under the descriptor is reused directly, and anything else gets a proxy that forwards calls
 * through the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.friend.AppBuddyManager;
import service.binder.ProxyFactory;

public class AppBuddyManagerBinderConverter implements ProxyFactory<Object> {
    public AppBuddyManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.friend.IAppBuddyManager");
        // The proxy is used both when the binder has no local interface and when that interface is
        // not an AppBuddyManager.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof AppBuddyManager)) ? new AppBuddyManager.AppBuddyManagerStub.AppBuddyManagerProxy(iBinder) : (AppBuddyManager) queryLocalInterface;
    }
}
