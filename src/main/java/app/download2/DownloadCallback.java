package app.download2;

/**
 * Result of downloading one file to a local path.
 */
public interface DownloadCallback {
    void onSuccess();

    void onFailure();
}
