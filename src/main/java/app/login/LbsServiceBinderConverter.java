package app.login;

import android.os.IBinder;

import q.y.c.r.remote.LbsService;
import service.binder.ProxyFactory;

/**
 * Turns a raw binder into an LbsService: the local object in the same process, otherwise a proxy;
 * a null binder gives null.
 */
public class LbsServiceBinderConverter implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        return LbsService.Stub.asInterface(iBinder);
    }
}
