/*
 * Read-only getters shared by the response message and its builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$GetHiFiveMusicUrlRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErrcode();

    Music$HiFiveMusicUrl getMusicUrl();

    int getSeqId();

    /**
     * False when musicUrl is unset; getMusicUrl then returns the default instance.
     */
    boolean hasMusicUrl();

    boolean isInitialized();
}
