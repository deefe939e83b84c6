/*
 * Listener for a download's start URL, progress percentages, resulting stream or failure.
 */
package svga.loader.fetch;

import java.io.InputStream;

public interface FetchCallback {
    void onProgress(int progress);
    void onSuccess(InputStream stream);
    void onFailure(Throwable throwable);
    void onStart(String url);
}
