/*
 * Read-only getters shared by the request message and its Builder; getStatus returns the enum,
 * while getStatusValue returns the raw stored number.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

public interface HelloInteractPlaylist$AuditSongPictureCallBackReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqId();

    long getSongPictureId();

    HelloInteractPlaylist$SongPictureStatus getStatus();

    int getStatusValue();

    int getUid();

    boolean isInitialized();
}
