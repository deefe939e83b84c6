/*
 * Read-only view shared by the request message and its builder, exposing its three integer fields.
 */
package hello.song_picture_list;

import com.google.protobuf.MessageLite;

public interface HelloInteractPlaylist$GetSongPictureListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromUid();

    int getSeqId();

    int getToUid();

    boolean isInitialized();
}
