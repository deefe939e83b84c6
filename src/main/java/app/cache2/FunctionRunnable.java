/*
 * Wraps a Kotlin no-argument function as a Runnable so it can be handed to an Executor; its return
 * value is discarded.
 */
package app.cache2;

public final class FunctionRunnable implements Runnable {

    public final kotlin.jvm.functions.Function0 action;

    public FunctionRunnable(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
