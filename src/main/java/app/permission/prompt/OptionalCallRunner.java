/*
 * Wraps a no-argument callback. Invoking this runs it only when it is non-null and always returns
 * null, dropping its result.
 */
package app.permission.prompt;

import kotlin.jvm.functions.Function0;

public final class OptionalCallRunner implements Function0 {

    public final Function0 delegate;

    public OptionalCallRunner(Function0 callback) {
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
