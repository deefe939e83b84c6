/*
 * Converts an IBinder into an IServiceMessageManager. A null binder gives null, a same-process
 * IServiceMessageManager attached under the descriptor is handed back directly, and any other
 * binder is wrapped in a Stub.Proxy2.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import k0.a.x.e.message.IServiceMessageManager;
import service.binder.ProxyFactory;

public class ServiceMessageManagerBinderConverter implements ProxyFactory<Object> {
    public ServiceMessageManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("sg.bigo.sdk.message.service.IServiceMessageManager");
        // queryLocalInterface only finds an object for an in-process binder; remote binders and
        // local objects of other types both take the proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IServiceMessageManager)) ? new IServiceMessageManager.Stub.Proxy2(iBinder) : (IServiceMessageManager) queryLocalInterface;
    }
}
