/*
 * Bundles a handler, a task and a delay. HandlerDelayKt posts the task using these fields, and
 * cancel drops it from the handler's queue.
 */
package app.lifecycle.binding;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class HandlerCancellable implements Cancellable {
    public final Runnable block;
    public final long delayMillis;
    public final Handler handler;

    public HandlerCancellable(Handler handler, Runnable block, long delayMillis) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(block, "block");
        this.handler = handler;
        this.block = block;
        this.delayMillis = delayMillis;
    }

    @Override
    public void cancel() {
        // removeCallbacks drops every pending post of this exact Runnable; a run that already
        // finished is unaffected.
        this.handler.removeCallbacks(this.block);
    }
}
