/*
 * Read view implemented by the echo response and its Builder; the byte getter returns the message
 * text encoded as UTF-8.
 */
package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MusicSearch$EchoResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMessage();

    ByteString getMessageBytes();

    boolean isInitialized();
}
