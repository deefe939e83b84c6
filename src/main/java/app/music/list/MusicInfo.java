/*
 * Holds the metadata of one audio track for display in the music list. toString prints album,
 * title, artist, duration and album id, but leaves out musicId and albumArt.
 */
package app.music.list;

import android.graphics.drawable.Drawable;

public class MusicInfo {
    public Drawable albumArt;
    public String album;
    public long albumId;
    public String artist;
    /**
     * MusicListAdapter treats this value as milliseconds and divides it by 1000 for display.
     */
    public int duration;
    public long musicId;
    public String title;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("mAlbum = ");
        builder.append(this.album);
        builder.append(", mTitle = ");
        builder.append(this.title);
        builder.append(", mArtist = ");
        builder.append(this.artist);
        builder.append(", mDuration = ");
        builder.append(this.duration);
        builder.append(", mAlbumId =");
        builder.append(this.albumId);
        return builder.toString();
    }
}
