/*
 * Listener for a progress count measured against a total, or for a failure code.
 */
package norlevia.callback;

import kotlin.Metadata;

@Metadata
public interface NorleViaProgressCallback extends NorleViaCallback {
    void onFailure(int code);

    void onUpdateProgress(int progress, int total);
}
