/*
 * Runs the wrapped callback if it is non-null, then returns null, discarding whatever the callback
 * returned.
 */
package app.permission.prompt;

import kotlin.jvm.functions.Function0;

public final class OptionalCallChain implements Function0 {

    public final Function0 delegate;

    public OptionalCallChain(Function0 callback) {
        delegate = callback;
    }

    @Override
    public Object invoke() {
        if (delegate != null) {
            delegate.invoke();
        }
        return null;
    }
}
