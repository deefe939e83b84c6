package dl.voice_store;

/**
 * Read-only view shared by the message and its Builder, so code can read fields without knowing
 * which it holds; Builder getters read the instance it is copying on write.
 */
public interface DlVoiceStore$VoiceInfoOrBuilder {

  /**
   * <pre>
   * 声音id
   * </pre>
   *
   * @return The voiceId.
   */
  long getVoiceId();

  /**
   * <pre>
   * 声音包id
   * </pre>
   *
   * @return The voicePkgId.
   */
  long getVoicePkgId();

  /**
   * <pre>
   * 声音文本
   * </pre>
   *
   * @return The voiceText.
   */
  java.lang.String getVoiceText();
  /**
   * <pre>
   * 声音文本
   * </pre>
   *
   * @return The bytes for voiceText.
   */
  com.google.protobuf.ByteString
      getVoiceTextBytes();

  /**
   * <pre>
   * 声音URL
   * </pre>
   *
   * @return The voiceUrl.
   */
  java.lang.String getVoiceUrl();
  /**
   * <pre>
   * 声音URL
   * </pre>
   *
   * @return The bytes for voiceUrl.
   */
  com.google.protobuf.ByteString
      getVoiceUrlBytes();

  /**
   * <pre>
   * 时长
   * </pre>
   *
   * @return The duration.
   */
  int getDuration();

  /**
   * @return The weights.
   */
  int getWeights();

  /**
   *<pre>
   *声音状态
   * </pre>
   *
   * @return The status.
   */
  int getStatus();

  /**
   * <pre>
   *声音包状态
   * </pre>
   *
   * @return The pkgStatus.
   */
  int getPkgStatus();

  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * @return The createTime.
   */
  int getCreateTime();

  /**
   * <pre>
   *更新时间
   * </pre>
   *
   * @return The updateTime.
   */
  int getUpdateTime();

  /**
   * <pre>
   *字符串形式的声音id
   * </pre>
   *
   * @return The voiceIdStr.
   */
  java.lang.String getVoiceIdStr();
  /**
   * <pre>
   *字符串形式的声音id
   * </pre>
   *
   * @return The bytes for voiceIdStr.
   */
  com.google.protobuf.ByteString
      getVoiceIdStrBytes();

  /**
   * <pre>
   *字符串形式的声音包id
   * </pre>
   *
   * @return The voicePkgIdStr.
   */
  java.lang.String getVoicePkgIdStr();
  /**
   * <pre>
   *字符串形式的声音包id
   * </pre>
   *
   * @return The bytes for voicePkgIdStr.
   */
  com.google.protobuf.ByteString
      getVoicePkgIdStrBytes();

  /**
   * <pre>
   *是否已解锁
   * </pre>
   *
   * @return The isUnlock.
   */
  boolean getIsUnlock();

  /**
   * <pre>
   *声音解锁类型
   * </pre>
   *
   * @return The unlockType.
   */
  int getUnlockType();

  /**
   * <pre>
   *是否允许试听
   * </pre>
   *
   * @return The isAudition.
   */
  boolean getIsAudition();

  /**
   * Returns the shared empty message, whose strings are "" and numbers and booleans 0 or false;
   * cleared string fields take their value from it.
   */
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  /**
   * The message has no required fields, so the shown implementation always reports true.
   */
  boolean isInitialized();
}
