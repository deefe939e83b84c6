package app.util.async;

import a0.b.z.Consumer;

import b0.Metadata;
import b0.Unit;
import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx Consumer; each value goes straight to the function.
 */
@Metadata
public final class ConsumerAdapter implements Consumer {
    public final Function1<Object, Unit> function;

    public ConsumerAdapter(Function1<Object, Unit> function1) {
        Intrinsics.f(function1, "function");
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
