/*
 * Wraps a no-argument callback. Invoking this runs the callback when it is non-null, then returns
 * null regardless of its result.
 */
package app.permission.prompt;

import kotlin.jvm.functions.Function0;

public final class OptionalCallHolder implements Function0 {

    public final Function0 delegate;

    public OptionalCallHolder(Function0 callback) {
        delegate = callback;
    }

    @Override
    public Object invoke() {
        Function0 callback = delegate;
        if (callback != null) {
            callback.invoke();
        }
        return null;
    }
}
