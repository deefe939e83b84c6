/*
 * Provides one shared no-argument callback that does nothing and returns null.
 */
package app.permission.prompt;

import kotlin.jvm.functions.Function0;

// Empty action
public final class NoOpAction implements Function0 {

    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object invoke() {
        return null;
    }
}
