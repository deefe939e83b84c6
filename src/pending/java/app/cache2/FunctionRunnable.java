package app.cache2;

/**
 * Wraps a no-argument function so it can run on an Executor.
 */
public final class FunctionRunnable implements Runnable {

    public final b0.s.a.a action;

    public FunctionRunnable(b0.s.a.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
