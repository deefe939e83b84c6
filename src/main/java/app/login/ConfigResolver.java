/*
 * Resolves an IBinder to an IConfig: null when the binder is null, the local IConfig when one is
 * attached in this process under the descriptor below, and otherwise a new IConfig.Stub.Proxy2
 * wrapping the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import com.yy.sdk.config2.IConfig;
import service.binder.ProxyFactory;

public class ConfigResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        int version = IConfig.Stub.NO_ERROR;
        IConfig iConfig;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.yy.sdk.config.IConfig");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IConfig)) {
            iConfig = new IConfig.Stub.Proxy2(binder);
        } else {
            iConfig = (IConfig) queryLocalInterface;
        }
        return iConfig;
    }
}
