/*
 * Holds static, process-wide state: one progress listener slot that any code can replace, and a
 * cached string.
 */
package app.webview.client;

@kotlin.Metadata
public final class WebCallbacks {
    public static ProgressListener progressListener;

    public static String cachedValue = "";

    @kotlin.Metadata
    public interface ProgressListener {
        void onProgress(int i);
    }
}
