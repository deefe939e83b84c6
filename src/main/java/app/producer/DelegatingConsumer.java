/*
 * Base for consumers that pass completion, progress and failure straight to a wrapped consumer,
 * leaving each subclass to turn an input result into an output result for it.
 */
package app.producer;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingConsumer<I, O> implements Consumer<I> {
    public final Consumer<O> delegate;

    @Override
    public void onCompletion() {
        delegate.onCompletion();
    }

    @Override
    public void onProgressUpdate(int progress) {
        delegate.onProgressUpdate(progress);
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        delegate.onFailure(t);
    }

    public DelegatingConsumer(Consumer<O> imp) {
        Intrinsics.checkParameterIsNotNull(imp, "imp");
        this.delegate = imp;
    }
}
