/*
 * Wraps a listener in a dynamic proxy that answers every call at once with a default value and
 * delivers the call to the target later on the main thread. The target is dropped after the first
 * successful delivery, so at most one call gets through. Calls after that return defaults and do
 * nothing.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ListenerProxyFactory<T> implements InvocationHandler {

    public T target;

    public Class<T> listener;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public ListenerProxyFactory(Class<T> cls, T t) {
        this.target = t;
        this.listener = cls;
    }

    public static <T> T createProxy(Class<T> cls, T t) {
        ListenerProxyFactory<T> proxyFactory = new ListenerProxyFactory<>(cls, t);
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{proxyFactory.listener}, proxyFactory);
    }

    /**
     * Identity-based equals, hashCode and toString are answered on the calling thread;
     * java.lang.reflect.Proxy routes only these three Object methods here.
     */
    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            String name = method.getName();
            if ("equals".equals(name)) {
                return proxy == args[0];
            }
            if ("hashCode".equals(name)) {
                return System.identityHashCode(proxy);
            }
            if ("toString".equals(name)) {
                return listener.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        // With no target left, the call is not posted at all.
        if (this.target == null) {
            return defaultValue(method.getReturnType());
        }
        // Forwarding is asynchronous. The caller gets null, or zero/false for a primitive return
        // type, so only methods whose callers ignore the return value fit.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                T t = target;
                if (t == null) {
                    return;
                }
                try {
                    method.invoke(t, args);
                    // Cleared only when the call returns normally; a target exception is printed
                    // and the target kept for the next call.
                    target = null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e2) {
                    e2.printStackTrace();
                }
            }
        });
        return defaultValue(method.getReturnType());
    }

    /**
     * Zero or false for primitive return types, so unboxing the proxy's result does not throw;
     * null for void and every reference type.
     */
    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    /** The name most callers use for createProxy. */
    public static <T> T create(Class<T> cls, T t) {
        return createProxy(cls, t);
    }
}
