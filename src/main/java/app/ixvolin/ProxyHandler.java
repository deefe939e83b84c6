/*
 * Invocation handler behind the service interface proxy. Calls are forwarded by reflection to the
 * real interface, except getVolumeList calls with three arguments whose third is the Integer 0 or
 * 256. Those are answered from IpcCaches for up to 5000 ms after a real call. With no real
 * interface, every call returns null.
 */
package app.ixvolin;

import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class ProxyHandler implements InvocationHandler {
    public final ProxyHolder holder;
    public final IInterface target;

    public ProxyHandler(ProxyHolder holder, IInterface target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyHolder holder = this.holder;
        IInterface target = this.target;
        Objects.requireNonNull(holder);
        if (target == null) {
            return null;
        }
        Object result = null;
        String methodName = method.getName();
        // Only calls with exactly three arguments and an Integer third argument can be cached.
        if (args != null && args.length == 3 && (args[2] instanceof Integer)) {
            if ("getVolumeList".equals(methodName)) {
                int stream = (Integer) args[2];
                boolean strategy;
                int key = 0;
                // A third argument of 0 maps to cache key 8193 and 256 maps to 8194, so each value
                // keeps its own entry; any other value is always forwarded without caching.
                if (stream == 0) {
                    strategy = true;
                    key = 8193;
                } else if (stream == 256) {
                    strategy = true;
                    key = 8194;
                } else {
                    strategy = false;
                }
                if (strategy) {
                    CacheEntry entry = IpcCaches.get(key);
                    if (entry != null) {
                        result = entry.cacheObj;
                    } else {
                        result = invokeTarget(method, target, args);
                        // A miss stores the fresh result, null included, for 5000 ms. Example: two
                        // calls with third argument 0 within five seconds make one real call, and
                        // the second returns the stored object.
                        IpcCaches.put(key, result, 5000L);
                    }
                } else {
                    result = invokeTarget(method, target, args);
                }
            } else {
                result = invokeTarget(method, target, args);
            }
        } else {
            result = invokeTarget(method, target, args);
        }
        return result;
    }

    /**
     * Unwraps InvocationTargetException so the caller sees the service's own exception rather than
     * the reflection wrapper.
     */
    private static Object invokeTarget(Method method, IInterface target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }
}
