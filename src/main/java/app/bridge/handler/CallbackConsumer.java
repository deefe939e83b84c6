/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted value is handed to
 * the callback and whatever it returns is dropped.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    public final Function1 callback;
    @Override
    public final void accept(Object value) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }
}
