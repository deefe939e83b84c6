package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.module.gift.IGiftManager;
import service.binder.ProxyFactory;

/**
 * Turns a raw binder into an IGiftManager, returning null when the binder is null.
 */
public class GiftManagerBinderConverter implements ProxyFactory<Object> {
    public GiftManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must equal the stub's, or the local lookup never matches.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.gift.IGiftManager");
        // Returns the local object in the same process; otherwise a proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IGiftManager)) ? new IGiftManager.Stub.Proxy(iBinder) : (IGiftManager) queryLocalInterface;
    }
}
