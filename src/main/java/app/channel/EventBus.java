/*
 * Carries events from native code to the Flutter side and keeps a list of broadcast listeners.
 * dispatch packs a uri and a payload into a map and hands it to the attached engine's eventSink on
 * the Android main thread. It runs the task inline when the caller is already on that thread, and
 * otherwise posts it through MainThread2's handler. listenBroadcast appends entries to listeners,
 * which subscriptions refers to as the same list.
 */
package app.channel;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class EventBus {

    public KyivPlugin engine;

    public static EventBus shared = new EventBus();

    public List<PluginEntry> listeners = new ArrayList<>();

    public void dispatch(String uri, Object data) {
        Function0<Unit> task = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                KyivPlugin p = engine;
                // While no engine or sink is attached, the event is dropped without any error.
                if (p != null && p.eventSink != null) {
                    Map<String, Object> event = new HashMap<>();
                    event.put("uri", uri);
                    event.put("data", data);
                    engine.eventSink.success(event);
                }
                return Unit.INSTANCE;
            }
        };
        Handler handler = MainThread2.mainHandler;
        // The looper comparison decides whether the task can run now or must be posted to the main
        // handler.
        if (Intrinsics.areEqual(Looper.getMainLooper(),
                Looper.myLooper())) {
            task.invoke();
        } else {
            MainThread2.mainHandler.post(new InvokeRunnable(task));
        }
    }


    /** The listeners under the name SubscriptionHandle removes from: the same list. */
    public List<PluginEntry> subscriptions = listeners;

    /**
     * Registers handler for the broadcasts Flutter sends on uri (KyivPlugin's handleBroadcast);
     * SubscriptionHandle over the returned entry removes it again.
     */
    public PluginEntry listenBroadcast(String uri, ResultSink handler) {
        PluginEntry entry = new PluginEntry();
        entry.tag = uri;
        entry.handler = handler;
        listeners.add(entry);
        return entry;
    }
}
