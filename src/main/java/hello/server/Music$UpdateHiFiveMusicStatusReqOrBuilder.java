/*
 * Getters shared by the request message and its Builder, which forwards each call to the instance
 * it wraps.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$UpdateHiFiveMusicStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getHfMusicId();

    ByteString getHfMusicIdBytes();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqId();

    /**
     * A status number with no enum constant comes back as UNRECOGNIZED; getStatusValue keeps the
     * raw int.
     */
    Music$MusicStatusEnum getStatus();

    int getStatusValue();

    boolean isInitialized();
}
