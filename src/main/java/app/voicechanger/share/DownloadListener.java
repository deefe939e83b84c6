/*
 * Receives a download's outcome: progress values, a string result on success, or a failure.
 */
package app.voicechanger.share;

public interface DownloadListener {
    void onFailure();

    void onProgress(int i);

    void onSuccess(String str);
}
