/*
 * Read-only getters shared by the request message and its builder; the builder forwards each call
 * to its message.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$GetHiFiveMusicUrlReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getHfMusicId();

    ByteString getHfMusicIdBytes();

    long getMusicId();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqId();

    boolean isInitialized();
}
