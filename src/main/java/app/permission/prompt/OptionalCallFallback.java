/*
 * Wraps another no-argument callback. Invoking this one runs the wrapped callback when it is
 * non-null, ignores its result and always returns null.
 */
package app.permission.prompt;

import kotlin.jvm.functions.Function0;

// Invokes the wrapped action if one is set
public final class OptionalCallFallback implements Function0 {

    public final Function0 delegate;

    public OptionalCallFallback(Function0 callback) {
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
