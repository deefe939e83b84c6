/*
 * Posts delayed work to a handler and ties its cancellation to a lifecycle. Each method wraps the
 * work in a HandlerCancellable. It then binds that to the lifecycle through bindLifeCycle$default
 * with the ON_DESTROY event, and only after that posts the block with its delay.
 */
package app.lifecycle.binding;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class HandlerDelayKt {
    /**
     * Handler on the main looper, used by postDelayedOnMainLooper; MainLifecycleKt keeps its own
     * separate instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void postDelayedWithLifecycle(Handler $this$postDelayedWithLifecycle, Lifecycle lifecycle, Runnable block, long delayMills) {
        Intrinsics.checkNotNullParameter($this$postDelayedWithLifecycle, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(block, "block");
        HandlerCancellable cancellable = new HandlerCancellable($this$postDelayedWithLifecycle, block, delayMills);
        MainLifecycleKt.bindLifeCycle$default(cancellable, lifecycle, null, 2);
        cancellable.handler.postDelayed(cancellable.block, cancellable.delayMillis);
    }

    public static final void postDelayedOnMainLooper(Lifecycle $this$postDelayedOnMainLooper, Function0<Unit> block, long delayMills) {
        Intrinsics.checkNotNullParameter($this$postDelayedOnMainLooper, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The Kotlin function is wrapped in InvokeTask because Handler accepts only a Runnable.
        HandlerCancellable cancellable = new HandlerCancellable(mainHandler, new InvokeTask(block), delayMills);
        MainLifecycleKt.bindLifeCycle$default(cancellable, $this$postDelayedOnMainLooper, null, 2);
        cancellable.handler.postDelayed(cancellable.block, cancellable.delayMillis);
    }
}
