/*
 * Read accessors shared by the position message and its Builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$MusicPosInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getMusicId();

    int getPos();

    boolean isInitialized();
}
