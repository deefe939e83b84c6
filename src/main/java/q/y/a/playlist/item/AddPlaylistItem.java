/*
 * Data-less grid entry that UploadPlaylistBinder draws as the add-picture tile.
 */
package q.y.a.playlist.item;

import kotlin.Metadata;

@Metadata
public final class AddPlaylistItem extends PlaylistListItem {
}
