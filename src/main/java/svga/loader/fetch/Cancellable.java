package svga.loader.fetch;

/**
 * Handle for stopping a fetch that has already been started.
 */
public interface Cancellable {

    /**
     * Cancels the ongoing operation or attempt to execute the operation.
     */
    void close();
}
