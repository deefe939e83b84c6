/*
 * Read-only accessors shared by the request message and its builder, exposing one long uid.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$UserMusicLableRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getUid();

    boolean isInitialized();
}
