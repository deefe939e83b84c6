package app.friend.adapter;

import a0.b.z.Consumer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a Function1 to an Rx Consumer so a function can receive click events.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        Intrinsics.f(function, "$tmp0");
        function.invoke(obj);
    }
}
