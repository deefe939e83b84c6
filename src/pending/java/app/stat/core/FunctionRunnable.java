package app.stat.core;

import b0.s.a.Function0;
import b0.s.b.Intrinsics;

public final
class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
