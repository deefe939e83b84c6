/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value goes straight to the
 * function, and its return value is ignored.
 */
package app.bridge.handler;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumerB implements Consumer {
    public final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        this.function.invoke(value);
    }

    public FunctionConsumerB(Function1 function) {
        this.function = function;
    }
}
