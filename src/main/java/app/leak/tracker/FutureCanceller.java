/*
 * Adapts a Future to Cancellable so that pending work can be cancelled through the common
 * interface.
 */
package app.leak.tracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;

public final class FutureCanceller implements Cancellable {
    public final Future<?> future;

    public FutureCanceller(Future<?> future) {
        Intrinsics.checkParameterIsNotNull(future, "future");
        this.future = future;
    }

    @Override
    public void cancel() {
        // Finished or already cancelled futures are left alone, and cancel(false) does not
        // interrupt a task that is already running.
        if (this.future.isCancelled() || this.future.isDone()) {
            return;
        }
        this.future.cancel(false);
    }
}
