/*
 * Ties a runnable posted on a coroutine HandlerContext's Android handler to a handle whose
 * disposal withdraws it.
 */
package app.android.handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerRunnableDisposable implements DisposableHandle {

    public final HandlerContext context;
    public final Runnable task;

    public HandlerRunnableDisposable(HandlerContext context, Runnable task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void dispose() {
        // Removes only pending posts of this exact Runnable; if it has already run, nothing
        // happens.
        this.context.handler.removeCallbacks(this.task);
    }
}
