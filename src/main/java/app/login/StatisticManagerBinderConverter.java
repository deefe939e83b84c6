/*
 * Turns an IBinder into a StatisticManager. Null stays null, a local StatisticManager found under
 * the descriptor is returned as is, and otherwise a Stub.Proxy2 wraps the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import statistics.ipc.StatisticManager;
import service.binder.ProxyFactory;

public class StatisticManagerBinderConverter implements ProxyFactory<Object> {
    public StatisticManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.stat.IStatisticManager");
        // The instanceof check keeps a local object of another type from reaching the cast; such
        // objects get the proxy too.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof StatisticManager)) ? new StatisticManager.Stub.Proxy2(iBinder) : (StatisticManager) queryLocalInterface;
    }
}
