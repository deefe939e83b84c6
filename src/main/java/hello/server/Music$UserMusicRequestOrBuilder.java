package hello.server;

import com.google.protobuf.MessageLite;

/**
 * Implemented by both the message and its Builder, so either can be read.
 */
public interface Music$UserMusicRequestOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint64 uid = 1;</code>
   */
  long getUid();

  /**
   * <code>uint32 page = 2;</code>
   */
  int getPage();

  /**
   * <code>uint32 psize = 3;</code>
   */
  int getPsize();

  boolean isInitialized();
}
