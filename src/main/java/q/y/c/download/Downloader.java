/*
 * Download engine contract: availability, busy check, start with listener, cancel.
 */
package q.y.c.download;

public interface Downloader {

    boolean isAvailable();

    boolean isBusy();

    void start(String url, String name, String filePath, int fileType, DownloadListener2 listener);

    void cancel();
}
