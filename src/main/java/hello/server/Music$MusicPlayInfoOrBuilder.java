/*
 * Read-only accessors that both the play-info message and its Builder implement, so either reads
 * alike.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$MusicPlayInfoOrBuilder {
    long getCount();

    MessageLite getDefaultInstanceForType();

    String getLoc();

    ByteString getLocBytes();

    long getMusicId();

    long getUid();

    boolean isInitialized();
}
