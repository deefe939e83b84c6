/*
 * Read access shared by the response message and its delegating Builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$UpdateHiFiveMusicStatusRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErrcode();

    int getSeqId();

    boolean isInitialized();
}
