/*
 * Runnable that resumes a suspended coroutine with Unit when run, letting a callback such as a
 * posted task wake a suspend function.
 */
package app.util.async;

import kotlin.Metadata;
import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

@Metadata
public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation<Unit> continuation;

    public ResumeRunnable(CancellableContinuation<? super Unit> cancellableContinuation) {
        this.continuation = (CancellableContinuation<Unit>) cancellableContinuation;
    }

    @Override
    public final void run() {
        // If the continuation was already cancelled, kotlinx ignores this resume.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
