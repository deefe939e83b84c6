package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either one. String
 * getters never return null: fields start as "" and the setters reject null.
 */
public interface PrinoLiaEffect$prinoLiaEffectOrBuilder {

  /**
   * Returns the shared default instance, where every string is "" and every number is 0.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * <p>
   * 特效id
   * </p>
   *
   * <code>uint32 effectId = 1;</code>
   */
  int getEffectId();

  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  String getEffectName();
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  ByteString
      getEffectNameBytes();

  /**
   * <p>
   * 特效状态
   * </p>
   *
   * <code>uint32 status = 3;</code>
   */
  int getStatus();

  /**
   * <pre>
   * 特效有效期
   * </pre>
   *
   * <code>int64 effect_time = 4;</code>
   */
  long getEffectTime();

  /**
   * <pre>
   * 过期时间戳
   * </pre>
   *
   * <code>int64 expire_time = 5;</code>
   */
  long getExpireTime();

  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  String getEffectMp4Url();
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  ByteString
      getEffectMp4UrlBytes();

  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  String getEffectFirstFrame();
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  ByteString
      getEffectFirstFrameBytes();

  /**
   * <code>string effectShowFrame = 8;</code>
   */
  String getEffectShowFrame();
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  ByteString
      getEffectShowFrameBytes();

  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  String getEffectMp4Alpha();
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  ByteString
      getEffectMp4AlphaBytes();

  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  String getEffectMp4Opaque();
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  ByteString
      getEffectMp4OpaqueBytes();

  /**
   * Always true for this message: dynamicMethod reports a memoized value of 1, and no field must
   * be set.
   */
  boolean isInitialized();
}
