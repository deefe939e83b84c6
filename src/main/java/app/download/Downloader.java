package app.download;

/**
 * A single file download over the network: download starts it (the listener hears progress, the
 * finished file or the error code), cancel stops it.
 */
public interface Downloader {
    boolean isCancelled();

    boolean isDownloading();

    /** key is kept as the task's referer beside url and filePath. */
    void download(String key, String url, String filePath, int requestId, DownloadListener2 listener);

    void cancel();
}
