/*
 * Cancellable that runs a caller-supplied function on cancel, so an unsubscribe callback can be
 * bound to a lifecycle the same way handler posts are.
 */
package app.lifecycle.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class UnsubscribeCancellable implements Cancellable {
    public final Function0<Unit> unsubscribeAction;

    public UnsubscribeCancellable(Function0<Unit> unSubscribe) {
        Intrinsics.checkNotNullParameter(unSubscribe, "unSubscribe");
        this.unsubscribeAction = unSubscribe;
    }

    @Override
    public void cancel() {
        this.unsubscribeAction.invoke();
    }
}
