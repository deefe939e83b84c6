package app.logging;

/**
 * Holds the caller's listener for a request, so the result handlers and proxies built around it
 * can reach that listener when the answer comes. The listener is read under three names
 * (listener, target, callback); all hold the same object.
 */
public class CoroutineTaskRunner<T> {
    public final T listener;
    public final T target;
    public final T callback;

    public CoroutineTaskRunner(T listener) {
        this.listener = listener;
        this.target = listener;
        this.callback = listener;
    }
}
