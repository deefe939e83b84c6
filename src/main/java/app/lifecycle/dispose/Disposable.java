package app.lifecycle.dispose;

/**
 * can dispose external resource or manager other disposable
 * @see DisposableContainer
 */
public interface Disposable {
    /**
     * Releases whatever the implementation holds.
     */
    void dispose();
}
