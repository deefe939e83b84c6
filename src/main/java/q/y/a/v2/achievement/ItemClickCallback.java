/*
 * Receives the adapter position of a clicked achievement cell from AchievementClickListener.
 */
package q.y.a.v2.achievement;

import kotlin.Metadata;

@Metadata
public interface ItemClickCallback {
    void onItemClick(int position);
}
