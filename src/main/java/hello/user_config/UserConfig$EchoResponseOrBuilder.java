package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; getMessage never returns null, defaulting
 * to "".
 */
public interface UserConfig$EchoResponseOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>string message = 1;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <code>string message = 1;</code>
   * @return The bytes for message.
   */
  ByteString
      getMessageBytes();

  boolean isInitialized();
}
