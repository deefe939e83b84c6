/*
 * Read-only accessors shared by the response message and its Builder: sequence id and result code.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

public interface HelloInteractPlaylist$BatchAddSongPictureResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
