/*
 * Delivers monitor events to the registered listeners away from the caller's thread. dispatch only
 * checks its arguments and queues a task. On the single worker thread, that task stamps the
 * event's crash flags and then calls onEvent on each listener. onAttach instead runs synchronously
 * on the caller's thread. The public listeners set is shared by both paths.
 */
package app.dispatch;

import androidx.annotation.RestrictTo;

import app.apm.core.AppMonitor;
import app.apm.plugin.ApmPlugin;
import app.sdk.core.thread.NamedThreadFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sg.bigo.apm.base.MonitorEvent;

/**
 * 在单独线程上把监控事件分发给已注册的监听器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class EventDispatcher {
    /**
     * The set of registered listeners, which will be called on events
     */
    public final Set<MonitorListener> listeners = new LinkedHashSet<>();

    /**
     * The dispatch executor, which will run the task you submitted
     */
    public final ExecutorService executor;

    public EventDispatcher() {
        // One thread with an unbounded queue, so events reach listeners one at a time in the order
        // dispatch was called.
        executor = Executors.newFixedThreadPool(1, new NamedThreadFactory("apm-dispatcher", Thread.NORM_PRIORITY));
    }

    public final void dispatch(final ApmPlugin plugin, final MonitorEvent event) {
        Intrinsics.checkParameterIsNotNull(plugin, "plugin");
        Intrinsics.checkParameterIsNotNull(event, "event");

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                Objects.requireNonNull(EventDispatcher.this);
                Intrinsics.checkParameterIsNotNull(plugin, "plugin");
                Intrinsics.checkParameterIsNotNull(event, "event");
                AppMonitor.Companion companion = AppMonitor.Companion;
                // Crash state is read when the task runs, not when dispatch was called, so a crash
                // between the two is reflected.
                event.isJavaCrashed = companion.getInstance().getLifecycleState().hasCrash();
                Objects.requireNonNull(companion.getInstance().getLifecycleState());
                event.isNativeCrashed = false;
                // LinkedHashSet iteration gives registration order, and a listener added twice is
                // held and called once.
                Iterator<MonitorListener> iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    MonitorListener listener = iterator.next();
                    listener.onEvent(plugin, event);
                }
            }
        });
    }

    /** Hands the context to every registered listener, in registration order. */
    public final void onAttach(android.content.Context context) {
        for (MonitorListener listener : listeners) {
            listener.onAttach(context);
        }
    }
}
