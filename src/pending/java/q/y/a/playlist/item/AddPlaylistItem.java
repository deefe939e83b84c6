package q.y.a.playlist.item;

import b0.Metadata;

/**
 * Marker entry that renders the add tile and carries no data.
 */
@Metadata
public final class AddPlaylistItem extends PlaylistListItem {
}
