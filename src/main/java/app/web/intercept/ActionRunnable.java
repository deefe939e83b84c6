/*
 * Wraps a Kotlin no-argument function as a Runnable so that a Java executor can run it, discarding
 * the function's result.
 */
package app.web.intercept;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    public final Function0<?> action;

    public ActionRunnable(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Object result = this.action.invoke();
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

}
