/*
 * Receives throttled progress values and is meant to run on the main thread.
 */
package app.progress;

import androidx.annotation.MainThread;

public class ProgressCallback {

    @MainThread
    public void onProgress(int progress) {
        throw null;
    }
}
