/*
 * Static entry points of an in-process event bus built on EventRegistry's shared state. publish
 * returns a dynamic proxy for an event interface, and calls on that proxy go to a Publisher built
 * with the shared observer list. Observers are added on the main thread, either directly or bound
 * to a Lifecycle, and removed on the main thread.
 */
package q.y.a.eventcenter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import app.lifecycle.binding.MainLifecycleKt;

public final class EventCenter {
    /**
     * 返回接口的代理对象，调用其方法即向所有观察者分发事件
     */
    public static final <T> T publish(Class<T> clz) {
        Map<Class<?>, Publisher<?>> publishers = EventRegistry.publishers;
        Publisher<?> publisher = publishers.get(clz);
        // One Publisher is created per interface and then cached, so repeated publish calls for
        // the same class reuse it, although each call still builds a new proxy.
        if (publisher == null) {
            publisher = new Publisher<>(clz, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        return (T) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher);
    }

    /**
     * 添加一个观察者(函数可在任何线程调用)
     * 绑定lifecycle，生命周期结束时自动解绑
     */
    public static final void addObserverWithLifecycle(Lifecycle lifecycle, Object observer) {
        MainLifecycleKt.bindLifeCycle$default(new EventObserverDisposable(observer), lifecycle, null, 2);
    }

    public static final void addObserver(Object observer) {
        EventRegistry.runOnMainThread(new AddObserverAction(observer));
    }

    public static final void removeObserver(Object observer) {
        // Like addObserver, the observer list is only changed on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventRegistry.observers.remove(observer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> EventRegistry.observers.remove(observer));
        }
    }
}
