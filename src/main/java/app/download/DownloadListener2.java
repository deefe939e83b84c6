package app.download;

import java.io.File;

/**
 * Outcome of one file download: progress in percent, then the finished file or an error code.
 */
public interface DownloadListener2 {
    void onProgress(int percent);

    void onComplete(File file);

    /** The download failed with this code; true if the listener handled it. */
    boolean onError(int error);
}
