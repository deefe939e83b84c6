/*
 * Read accessors shared by the request message and its Builder, so callers can read fields from
 * either one.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$GetMusicStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getMusicId();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqId();

    long getUid();

    boolean isInitialized();
}
