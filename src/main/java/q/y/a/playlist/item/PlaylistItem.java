/*
 * Immutable value for one uploaded song picture, holding its id, image URL and review status.
 * Equality and hashing both use all three fields, so a status change alone makes two items with
 * the same id unequal.
 */
package q.y.a.playlist.item;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import hello.song_picture_list.HelloInteractPlaylist$SongPictureStatus;

import app.util.CommonUtils;

@Metadata
public final class PlaylistItem extends PlaylistListItem {
    public final long playlistId;
    public final String imgUrl;
    public final HelloInteractPlaylist$SongPictureStatus reviewStatus;

    /**
     * Placeholder value with id 0, an empty URL and STATUS_NOT_PASS.
     */
    public PlaylistItem() {
        this(0, "", HelloInteractPlaylist$SongPictureStatus.STATUS_NOT_PASS);
    }

    /**
     * The Kotlin null checks make a null imgUrl or reviewStatus throw at construction.
     */
    public PlaylistItem(long playlistId, String imgUrl, HelloInteractPlaylist$SongPictureStatus reviewStatus) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(reviewStatus, "reviewStatus");
        this.playlistId = playlistId;
        this.imgUrl = imgUrl;
        this.reviewStatus = reviewStatus;
    }

    /**
     * Compares the id first, then the URL by value, then the status by identity, which is exact
     * for enum constants.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        if (this.playlistId != playlistItem.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, playlistItem.imgUrl)) {
            return false;
        }
        return this.reviewStatus == playlistItem.reviewStatus;
    }

    @Override
    public int hashCode() {
        // Mixes in all three fields that equals compares, so equal items share a hash.
        return this.reviewStatus.hashCode() + CommonUtils.hashStrMul(this.imgUrl, Long.hashCode(this.playlistId) * 31, 31);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PlaylistItem(playlistId=").append(this.playlistId).append(", imgUrl=").append(this.imgUrl).append(", reviewStatus=").append(this.reviewStatus).append(')').toString();
    }
}
