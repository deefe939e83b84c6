/*
 * Holds the event bus's shared state, the publisher cache and the observer list, plus a helper
 * that runs an action on the main thread.
 */
package q.y.a.eventcenter;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.event.Publisher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventRegistry {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 记录一个接口对应的publisher
     */
    public static final Map<Class<?>, Publisher<?>> publishers = new LinkedHashMap<>();

    /**
     * 所有订阅事件的观察者
     */
    public static final List<Object> observers = new ArrayList<>();

    public static final void runOnMainThread(Function0<Unit> action) {
        // Off the main thread the action is posted and runs later. On the main thread it runs
        // synchronously, before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new BlockRunnable(action));
        } else {
            action.invoke();
        }
    }
}
