package app.login.ui.logout;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Same forwarding as FunctionObserver; the function must not be null.
 */
public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
