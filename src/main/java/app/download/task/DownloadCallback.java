/*
 * Listener for download events, invoked by the notifier runnables in this package.
 */
package app.download.task;

@kotlin.Metadata
public interface DownloadCallback {
    void onBytes(long i);

    void onPercent(int i);

    void onStart();

    void onStatus(int i);

    void onSuccess();
}
