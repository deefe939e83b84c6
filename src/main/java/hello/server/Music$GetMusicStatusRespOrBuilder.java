/*
 * Read accessors shared by the response message and its Builder, letting either be read.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$GetMusicStatusRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErrcode();

    int getSeqId();

    int getStatus();

    boolean isInitialized();
}
