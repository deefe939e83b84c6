package app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Dynamic proxy that forwards listener calls to the target on the main looper.
 */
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
        // The proxy implements only the given interface, loaded with that interface's class
        // loader.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{proxyFactory.listener}, proxyFactory);
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Calls arriving after target is cleared are dropped.
        if (this.target == null) {
            return null;
        }
        // Forwarding is asynchronous. The caller always gets null, so only methods whose callers
        // ignore the return value fit.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    method.invoke(target, args);
                    // Cleared after the first forwarded call completes, which releases the target.
                    target = null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e2) {
                    e2.printStackTrace();
                }
            }
        });
        return null;
    }

    /** The name most callers use for createProxy. */
    public static <T> T create(Class<T> cls, T t) {
        return createProxy(cls, t);
    }
}
