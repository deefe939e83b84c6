package app.bridge.handler;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

import a0.b.z.Consumer;

/**
 * Adapts a Kotlin function to a stream consumer, forwarding each value unchanged.
 */
public final class CallbackConsumer implements Consumer {
    public final Function1 callback;
    @Override
    public final void accept(Object value) {
        Function1 callback = this.callback;
        // Fails fast with a null check before any value is forwarded.
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(value);
    }

    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }
}
