/*
 * A callback pair for a player's start and stop lifecycle events.
 */
package q.y.a.videocomment;

import kotlin.Metadata;

@Metadata
public interface PlayerLifecycleListener {
    void onStart();

    void onStop();
}
