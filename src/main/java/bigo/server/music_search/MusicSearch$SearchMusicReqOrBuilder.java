/*
 * Read access to search request fields, implemented by both the message and its Builder.
 */
package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MusicSearch$SearchMusicReqOrBuilder {
    long getContext();

    MessageLite getDefaultInstanceForType();

    String getKey();

    /**
     * Re-encodes the key string as UTF-8 on every call.
     */
    ByteString getKeyBytes();

    int getPage();

    int getPageSize();

    long getUid();

    boolean isInitialized();
}
