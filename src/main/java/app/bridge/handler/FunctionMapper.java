/*
 * Adapts a Kotlin Function1 to an RxJava Function whose results must be ObservableSource
 * instances; the cast in apply throws ClassCastException for any other non-null return.
 */
package app.bridge.handler;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {
    public final Function1 function;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return (ObservableSource) this.function.invoke(value);
    }

    public FunctionMapper(Function1 function) {
        this.function = function;
    }
}
