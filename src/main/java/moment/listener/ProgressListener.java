/*
 * Callback for changes to an item's play state and position, keyed by its id.
 */
package moment.listener;

import kotlin.Metadata;

@Metadata
public interface ProgressListener {
    void onPlaybackChanged(long id, int position, boolean playing);
    void onProgress(long id, int position);
}
