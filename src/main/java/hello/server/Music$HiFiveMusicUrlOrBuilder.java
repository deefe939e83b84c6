package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Shared by the message and its Builder. Unset strings read as ""; getStatus maps unknown numbers
 * to UNRECOGNIZED, while getStatusValue keeps the raw number.
 */
public  interface Music$HiFiveMusicUrlOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>int64 music_id = 1;</code>
   */
  long getMusicId();

  /**
   * <code>string hf_music_id = 2;</code>
   */
  String getHfMusicId();
  /**
   * <code>string hf_music_id = 2;</code>
   */
  ByteString
      getHfMusicIdBytes();

  /**
   * <code>string url = 3;</code>
   */
  String getUrl();
  /**
   * <code>string url = 3;</code>
   */
  ByteString
      getUrlBytes();

  /**
   * <pre>
   * 有效时间
   * </pre>
   *
   * <code>int64 expires = 4;</code>
   */
  long getExpires();

  /**
   * <code>uint32 file_size = 5;</code>
   */
  int getFileSize();

  /**
   * <code>MusicStatusEnum status = 6;</code>
   */
  int getStatusValue();
  /**
   * <code>MusicStatusEnum status = 6;</code>
   */
  Music$MusicStatusEnum getStatus();

  boolean isInitialized();
}
