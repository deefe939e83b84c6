/*
 * Delivers a posted event to the set of EventListeners stored under that event in subscribers, in
 * the set's iteration order. Events are matched as ArrayMap keys, by equals and hashCode.
 */
package service.component.bus;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.Set;

import app.apm.util.AppUtils2;
import androidx.collection.ArrayMap;

/**
 * 组件总线处理 - event bus
 *
 */
public final class ComponentBus implements Subscriber, Bus {

    /**
     * post holds this lock through the whole delivery, so a listener that posts again re-enters it
     * on the same thread, while other threads wait until every listener returns.
     */
    public final Object lock = new Object();
    public final ArrayMap<BusEvent, Set<EventListener>> subscribers = new ArrayMap<>();

    @Override
    public void post(final BusEvent event, @Nullable final SparseArray<Object> data) {
        synchronized (lock) {
            // An empty map, or a missing or empty listener set, ends the post silently with no
            // log.
            if (AppUtils2.isMapEmpty(subscribers)) {
                return;
            }

            final Set<EventListener> listeners = subscribers.getOrDefault(event, null);
            if (AppUtils2.isCollectionEmpty(listeners)) {
                return;
            }

            for (EventListener listener : listeners) {
                // Logs each delivery at info level; the data itself is not printed.
                Log.i("ComponentBus","post = [" + listener.toString() + "] event=[" + event + "] data [ ]");
                // Listeners run synchronously under the lock and receive the posted
                // data.
                listener.onEvent(event, data);
            }
        }
    }
}
