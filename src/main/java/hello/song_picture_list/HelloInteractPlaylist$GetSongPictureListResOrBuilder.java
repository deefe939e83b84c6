/*
 * Read-only view shared by the response message and its builder, including the song picture list.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteractPlaylist$GetSongPictureListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    /**
     * The index must lie between zero and getSongPictureListCount() minus one.
     */
    HelloInteractPlaylist$SongPicture getSongPictureList(int i);

    int getSongPictureListCount();

    List<HelloInteractPlaylist$SongPicture> getSongPictureListList();

    boolean isInitialized();
}
