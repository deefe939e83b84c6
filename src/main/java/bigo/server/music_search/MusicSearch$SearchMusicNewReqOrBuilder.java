/*
 * Read-only view of the eight search request fields, implemented by both the message and its
 * Builder, so callers can read either one.
 */
package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MusicSearch$SearchMusicNewReqOrBuilder {
    String getKey();

    /**
     * Implementations here encode the key string to UTF-8 on every call.
     */
    ByteString getKeyBytes();

    MessageLite getDefaultInstanceForType();

    int getHelloOffset();

    int getHifivePage();

    int getPageSize();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqid();

    int getType();

    long getUid();

    boolean isInitialized();
}
