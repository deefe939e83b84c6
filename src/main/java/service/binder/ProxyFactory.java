/*
 * Turns a raw IBinder into a client object; BinderServiceManager caches each non-null result with
 * its binder.
 */
package service.binder;

import android.os.IBinder;

public interface ProxyFactory<T> {
    T createProxy(IBinder binder);
}
