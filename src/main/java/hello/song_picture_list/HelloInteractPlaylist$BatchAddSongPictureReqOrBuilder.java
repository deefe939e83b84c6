/*
 * Read-only accessors shared by the request message and its Builder, covering sequence id, uid and
 * the repeated resource strings.
 */
package hello.song_picture_list;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteractPlaylist$BatchAddSongPictureReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResourceListCount();

    String getResourceList(int i);

    /**
     * The message builds these bytes by UTF-8 encoding the string at index i.
     */
    ByteString getResourceListBytes(int i);

    List<String> getResourceListList();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
