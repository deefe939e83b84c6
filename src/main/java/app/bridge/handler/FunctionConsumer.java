/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each value straight to the function and
 * discarding whatever it returns.
 */
package app.bridge.handler;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        this.function.invoke(value);
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
