/*
 * Getters shared by the response message and its Builder, exposing the sequence id and result
 * code.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

public interface HelloInteractPlaylist$AuditSongPictureCallBackResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
