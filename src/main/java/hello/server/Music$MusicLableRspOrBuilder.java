/*
 * Getters for code and label id, implemented by the response message and its builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$MusicLableRspOrBuilder {

  int getCode();

  MessageLite getDefaultInstanceForType();

  int getLabelId();

  boolean isInitialized();
}
