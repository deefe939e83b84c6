/*
 * Lets a Kotlin Function1 serve as an RxJava Action1: call forwards each value to it and ignores
 * its return, throwing NullPointerException if it is null.
 */
package q.y.a.n1.lockscreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class Action1Delegate implements Action1 {
    public final Function1 action;

    public Action1Delegate(Function1 action) {
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
