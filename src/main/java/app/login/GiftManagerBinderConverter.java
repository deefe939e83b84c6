package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.gift.ranking.GiftManager2;
import service.binder.ProxyFactory;

/**
 * Turns a raw binder into a GiftManager2, returning null when the binder is null.
 */
public class GiftManagerBinderConverter implements ProxyFactory<Object> {
    public GiftManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Returns the local object in the same process; otherwise a proxy.
        return GiftManager2.Stub.asInterface(iBinder);
    }
}
