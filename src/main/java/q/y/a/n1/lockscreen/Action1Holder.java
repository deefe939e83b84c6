/*
 * Wraps a Kotlin Function1 as an RxJava Action1; every call invokes the function with the value,
 * and a null function fails with NullPointerException.
 */
package q.y.a.n1.lockscreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class Action1Holder implements Action1 {
    public final Function1 action;

    public Action1Holder(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void call(Object value) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
