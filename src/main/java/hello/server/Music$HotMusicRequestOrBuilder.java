package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Shared by the message and its Builder; an unset loc reads as "" and unset numbers as 0.
 */
public  interface Music$HotMusicRequestOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>int64 uid = 1;</code>
   */
  long getUid();

  /**
   * <code>uint32 offset = 2;</code>
   */
  int getOffset();

  /**
   * <code>uint32 limit = 3;</code>
   */
  int getLimit();

  /**
   * <code>string loc = 4;</code>
   */
  String getLoc();
  /**
   * <code>string loc = 4;</code>
   */
  ByteString
      getLocBytes();

  /**
   * <pre>
   * 版本标志
   * </pre>
   *
   * <code>uint32 version = 5;</code>
   */
  int getVersion();

  boolean isInitialized();
}
