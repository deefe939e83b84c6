/*
 * Converts an IBinder into an IAppUserManager. A null binder gives null, a local IAppUserManager
 * registered under the descriptor is returned directly, and other binders are wrapped in the
 * generated Stub.Proxy.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.userinfo.aidl.IAppUserManager;
import service.binder.ProxyFactory;

public class AppUserManagerBinderConverter implements ProxyFactory<Object> {
    public AppUserManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.userinfo.IAppUserManager");
        // queryLocalInterface returns non-null only for a same-process binder, so remote binders
        // always take the proxy path.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IAppUserManager)) ? new IAppUserManager.Stub.Proxy(iBinder) : (IAppUserManager) queryLocalInterface;
    }
}
