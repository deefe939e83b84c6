/*
 * Read-only accessors shared by the message and its builder for two long values, uid and music id.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$UserMusicReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getMusicId();

    long getUid();

    boolean isInitialized();
}
