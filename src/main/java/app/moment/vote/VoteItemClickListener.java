/*
 * Receives the position of a poll option tapped before voting.
 */
package app.moment.vote;

import kotlin.Metadata;

@Metadata
public interface VoteItemClickListener {
    void onItemClick(int i);
}
