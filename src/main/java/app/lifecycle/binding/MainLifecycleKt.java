/*
 * Registers lifecycle observers from any thread and binds a Cancellable to a lifecycle event.
 * bindLifeCycle$default builds a CancelWhenObserver from the event, the cancellable and the
 * lifecycle. It passes that observer through addObserverSafely, which adds it directly on the main
 * thread or posts the addition there.
 */
package app.lifecycle.binding;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.hello.framework.extension.CancelWhenObserver;

@kotlin.Metadata
public final class MainLifecycleKt {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void addObserverSafely(Lifecycle $this$addObserverSafely, LifecycleObserver observer) {
        Intrinsics.checkNotNullParameter($this$addObserverSafely, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Compares the current thread's looper with the main one. A thread without a looper gets
        // null here, so it also takes the posting branch.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(new AddObserverTask($this$addObserverSafely, observer));
        } else {
            $this$addObserverSafely.addObserver(observer);
        }
    }

    public static Cancellable bindLifeCycle$default(Cancellable cancellable, Lifecycle lifecycle, Lifecycle.Event event, int i) {
        Lifecycle.Event event2;
        // Bit 2 of i selects the default event; every caller shown passes 2, which gives
        // ON_DESTROY.
        if ((i & 2) != 0) {
            event2 = Lifecycle.Event.ON_DESTROY;
        } else {
            event2 = null;
        }
        Intrinsics.checkNotNullParameter(cancellable, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(event2, "cancelWhenEvent");
        addObserverSafely(lifecycle, new CancelWhenObserver(event2, cancellable, lifecycle));
        return cancellable;
    }
}
