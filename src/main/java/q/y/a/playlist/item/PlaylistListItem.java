/*
 * Shared stateless base type for grid entries; PlaylistItem and AddPlaylistItem extend it.
 */
package q.y.a.playlist.item;

import kotlin.Metadata;

@Metadata
public abstract class PlaylistListItem {
}
