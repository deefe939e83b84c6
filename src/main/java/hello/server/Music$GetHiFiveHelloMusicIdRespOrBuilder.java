/*
 * Read-only accessors for the response's fields, shared by the message and its Builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$GetHiFiveHelloMusicIdRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErrcode();

    long getMusicId();

    int getSeqId();

    boolean isInitialized();
}
