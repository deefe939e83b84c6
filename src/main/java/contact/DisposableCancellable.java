/*
 * Adapts an RxJava Disposable to the Cancellable interface, so that cancel disposes the wrapped
 * subscription.
 */
package contact;

import app.lifecycle.binding.Cancellable;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableCancellable implements Cancellable {
    public final Disposable disposable;

    public DisposableCancellable(Disposable disposable) {
        // A null disposable fails at construction rather than later at cancel.
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposable = disposable;
    }

    @Override
    public void cancel() {
        this.disposable.dispose();
    }
}
