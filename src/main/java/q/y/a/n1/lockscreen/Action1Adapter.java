/*
 * Adapts a Kotlin Function1 to RxJava's Action1, so each call hands its value to the function and
 * drops the result; a null function throws NullPointerException.
 */
package q.y.a.n1.lockscreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class Action1Adapter implements Action1 {
    public final Function1 action;

    public Action1Adapter(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void call(Object value) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
