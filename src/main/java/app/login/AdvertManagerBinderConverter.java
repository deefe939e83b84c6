/*
 * Turns an IBinder into an AdvertManager handle. A null binder yields null, a same-process
 * AdvertManager registered under the descriptor is returned as is, and any other binder is wrapped
 * in a proxy.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.advert.AdvertManager;
import service.binder.ProxyFactory;

public class AdvertManagerBinderConverter implements ProxyFactory<Object> {
    public AdvertManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.advert.IAdvertManager");
        // The instanceof test means a local object of another type still gets the proxy instead of
        // a failing cast.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof AdvertManager)) ? new AdvertManager.AdvertManagerStub.AdvertManagerProxy(iBinder) : (AdvertManager) queryLocalInterface;
    }
}
