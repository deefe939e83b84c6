package app.producer;

/**
 * Consumer is responsible for consuming the results produced by {@link Producer}.
 */
public interface Consumer<T> {
    /**
     * Called whenever a new item becomes available.
     *
     * @param newResult new item
     */
    public void onNewResult(T newResult);

    /**
     * Called when producer ends generating results
     */
    public void onCompletion();

    /**
     * Called when producer cannot generate any more results
     *
     * @param t failure cause
     */
    public void onFailure(Throwable t);

    /**
     * Called when a progress update happens in producer.
     *
     * @param progress from 0 to 100
     */
    public void onProgressUpdate(int progress);
}
