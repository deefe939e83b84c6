package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Shared by the message and its Builder. uint64 uid and music_id sit in a signed long, so values
 * above 2^63-1 read negative.
 */
public interface Music$MiniMusicInfoOrBuilder {

  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   */
  long getUid();

  /**
   * <pre>
   * 音乐id
   * </pre>
   *
   * <code>uint64 music_id = 2;</code>
   */
  long getMusicId();

  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  String getMusicTitle();
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  ByteString
      getMusicTitleBytes();

  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  String getNickName();
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  ByteString
      getNickNameBytes();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
