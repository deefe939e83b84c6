/*
 * Read-only view shared by the message and its Builder, so callers can read uid_ and the song
 * picture through either.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

public abstract interface HelloInteractPlaylist$UserSongPictureOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract HelloInteractPlaylist$SongPicture getSongPicture();
  
  public abstract int getUid();
  
  public abstract boolean hasSongPicture();
  
  public abstract boolean isInitialized();
}
