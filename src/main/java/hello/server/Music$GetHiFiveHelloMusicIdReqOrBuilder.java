/*
 * Read-only accessors for the request's fields, implemented by both the message and its Builder.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$GetHiFiveHelloMusicIdReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getHfMusicId();

    /**
     * UTF-8 bytes of getHfMusicId's string.
     */
    ByteString getHfMusicIdBytes();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqId();

    boolean isInitialized();
}
