/*
 * Wraps a Kotlin Function1 as an Rx Action1, passing each value to it and dropping the function's
 * return value.
 */
package q.y.a.chatroommsg;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionActionWrapper implements Action1 {
    public final Function1 action;

    public FunctionActionWrapper(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void call(Object value) {
        this.action.invoke(value);
    }
}
