package dl.voice_store;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

  public final class DlVoiceStore$VoiceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DlVoiceStore$VoiceInfo, DlVoiceStore$VoiceInfo.Builder> implements
      DlVoiceStore$VoiceInfoOrBuilder {
    private DlVoiceStore$VoiceInfo() {
      voiceText_ = "";
      voiceUrl_ = "";
      voiceIdStr_ = "";
      voicePkgIdStr_ = "";
    }
    public static final int VOICE_ID_FIELD_NUMBER = 1;
    private long voiceId_;
    /**
     * <pre>
     * 声音id
     * </pre>
     *
     * @return The voiceId.
     */
    @java.lang.Override
    public long getVoiceId() {
      return voiceId_;
    }
    /**
     * <pre>
     * 声音id
     * </pre>
     *
     * @param value The voiceId to set.
     */
    private void setVoiceId(long value) {
      
      voiceId_ = value;
    }
    /**
     * <pre>
     * 声音id
     * </pre>
     */
    private void clearVoiceId() {
      
      voiceId_ = 0L;
    }

    public static final int VOICE_PKG_ID_FIELD_NUMBER = 2;
    private long voicePkgId_;
    /**
     * <pre>
     * 声音包id
     * </pre>
     *
     * @return The voicePkgId.
     */
    @java.lang.Override
    public long getVoicePkgId() {
      return voicePkgId_;
    }
    /**
     * <pre>
     * 声音包id
     * </pre>
     *
     * @param value The voicePkgId to set.
     */
    private void setVoicePkgId(long value) {
      
      voicePkgId_ = value;
    }
    /**
     * <pre>
     * 声音包id
     * </pre>
     */
    private void clearVoicePkgId() {
      
      voicePkgId_ = 0L;
    }

    public static final int VOICE_TEXT_FIELD_NUMBER = 3;
    private java.lang.String voiceText_;
    /**
     * <pre>
     * 声音文本
     * </pre>
     *
     * @return The voiceText.
     */
    @java.lang.Override
    public java.lang.String getVoiceText() {
      return voiceText_;
    }
    /**
     * <pre>
     * 声音文本
     * </pre>
     *
     * @return The bytes for voiceText.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(voiceText_);
    }
    /**
     * <pre>
     * 声音文本
     * </pre>
     *
     * @param value The voiceText to set.
     */
    private void setVoiceText(
        java.lang.String value) {
      value.getClass();
  
      voiceText_ = value;
    }
    /**
     * <pre>
     * 声音文本
     * </pre>
     */
    private void clearVoiceText() {
      
      voiceText_ = getDefaultInstance().getVoiceText();
    }
    /**
     * <pre>
     * 声音文本
     * </pre>
     *
     * @param value The bytes for voiceText to set.
     */
    private void setVoiceTextBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      voiceText_ = value.toStringUtf8();
      
    }

    public static final int VOICE_URL_FIELD_NUMBER = 4;
    private java.lang.String voiceUrl_;
    /**
     * <pre>
     * 声音URL
     * </pre>
     *
     * @return The voiceUrl.
     */
    @java.lang.Override
    public java.lang.String getVoiceUrl() {
      return voiceUrl_;
    }
    /**
     * <pre>
     * 声音URL
     * </pre>
     *
     * @return The bytes for voiceUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(voiceUrl_);
    }
    /**
     * <pre>
     * 声音URL
     * </pre>
     *
     * @param value The voiceUrl to set.
     */
    private void setVoiceUrl(
        java.lang.String value) {
      value.getClass();
  
      voiceUrl_ = value;
    }
    /**
     * <pre>
     * 声音URL
     * </pre>
     */
    private void clearVoiceUrl() {
      
      voiceUrl_ = getDefaultInstance().getVoiceUrl();
    }
    /**
     * <pre>
     * 声音URL
     * </pre>
     *
     * @param value The bytes for voiceUrl to set.
     */
    private void setVoiceUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      voiceUrl_ = value.toStringUtf8();
      
    }

    public static final int DURATION_FIELD_NUMBER = 5;
    private int duration_;
    /**
     * <pre>
     * 时长
     * </pre>
     *
     * @return The duration.
     */
    @java.lang.Override
    public int getDuration() {
      return duration_;
    }
    /**
     * <pre>
     * 时长
     * </pre>
     *
     * @param value The duration to set.
     */
    private void setDuration(int value) {
      
      duration_ = value;
    }
    /**
     * <pre>
     * 时长
     * </pre>
     */
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int WEIGHTS_FIELD_NUMBER = 6;
    private int weights_;
    /**
     * @return The weights.
     */
    @java.lang.Override
    public int getWeights() {
      return weights_;
    }
    /**
     * @param value The weights to set.
     */
    private void setWeights(int value) {
      
      weights_ = value;
    }
    private void clearWeights() {
      
      weights_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     *<pre>
     *声音状态
     * </pre>
     *
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     *<pre>
     *声音状态
     * </pre>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     *<pre>
     *声音状态
     * </pre>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int PKG_STATUS_FIELD_NUMBER = 8;
    private int pkgStatus_;
    /**
     * <pre>
     *声音包状态
     * </pre>
     *
     * @return The pkgStatus.
     */
    @java.lang.Override
    public int getPkgStatus() {
      return pkgStatus_;
    }
    /**
     * <pre>
     *声音包状态
     * </pre>
     *
     * @param value The pkgStatus to set.
     */
    private void setPkgStatus(int value) {
      
      pkgStatus_ = value;
    }
    /**
     * <pre>
     *声音包状态
     * </pre>
     */
    private void clearPkgStatus() {
      
      pkgStatus_ = 0;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 9;
    private int createTime_;
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return The createTime.
     */
    @java.lang.Override
    public int getCreateTime() {
      return createTime_;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @param value The createTime to set.
     */
    private void setCreateTime(int value) {
      
      createTime_ = value;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     */
    private void clearCreateTime() {
      
      createTime_ = 0;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 10;
    private int updateTime_;
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * @return The updateTime.
     */
    @java.lang.Override
    public int getUpdateTime() {
      return updateTime_;
    }
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * @param value The updateTime to set.
     */
    private void setUpdateTime(int value) {
      
      updateTime_ = value;
    }
    /**
     * <pre>
     *更新时间
     * </pre>
     */
    private void clearUpdateTime() {
      
      updateTime_ = 0;
    }

    public static final int VOICE_ID_STR_FIELD_NUMBER = 11;
    private java.lang.String voiceIdStr_;
    /**
     * <pre>
     *字符串形式的声音id
     * </pre>
     *
     * @return The voiceIdStr.
     */
    @java.lang.Override
    public java.lang.String getVoiceIdStr() {
      return voiceIdStr_;
    }
    /**
     * <pre>
     *字符串形式的声音id
     * </pre>
     *
     * @return The bytes for voiceIdStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceIdStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(voiceIdStr_);
    }
    /**
     * <pre>
     *字符串形式的声音id
     * </pre>
     *
     * @param value The voiceIdStr to set.
     */
    private void setVoiceIdStr(
        java.lang.String value) {
      value.getClass();
  
      voiceIdStr_ = value;
    }
    /**
     * <pre>
     *字符串形式的声音id
     * </pre>
     */
    private void clearVoiceIdStr() {
      
      voiceIdStr_ = getDefaultInstance().getVoiceIdStr();
    }
    /**
     * <pre>
     *字符串形式的声音id
     * </pre>
     *
     * @param value The bytes for voiceIdStr to set.
     */
    private void setVoiceIdStrBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      voiceIdStr_ = value.toStringUtf8();
      
    }

    public static final int VOICE_PKG_ID_STR_FIELD_NUMBER = 12;
    private java.lang.String voicePkgIdStr_;
    /**
     * <pre>
     *字符串形式的声音包id
     * </pre>
     *
     * @return The voicePkgIdStr.
     */
    @java.lang.Override
    public java.lang.String getVoicePkgIdStr() {
      return voicePkgIdStr_;
    }
    /**
     * <pre>
     *字符串形式的声音包id
     * </pre>
     *
     * @return The bytes for voicePkgIdStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoicePkgIdStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(voicePkgIdStr_);
    }
    /**
     * <pre>
     *字符串形式的声音包id
     * </pre>
     *
     * @param value The voicePkgIdStr to set.
     */
    private void setVoicePkgIdStr(
        java.lang.String value) {
      value.getClass();
  
      voicePkgIdStr_ = value;
    }
    /**
     * <pre>
     *字符串形式的声音包id
     * </pre>
     */
    private void clearVoicePkgIdStr() {
      
      voicePkgIdStr_ = getDefaultInstance().getVoicePkgIdStr();
    }
    /**
     * <pre>
     *字符串形式的声音包id
     * </pre>
     *
     * @param value The bytes for voicePkgIdStr to set.
     */
    private void setVoicePkgIdStrBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      voicePkgIdStr_ = value.toStringUtf8();
      
    }

    public static final int IS_UNLOCK_FIELD_NUMBER = 13;
    private boolean isUnlock_;
    /**
     * <pre>
     *是否已解锁
     * </pre>
     *
     * @return The isUnlock.
     */
    @java.lang.Override
    public boolean getIsUnlock() {
      return isUnlock_;
    }
    /**
     * <pre>
     *是否已解锁
     * </pre>
     *
     * @param value The isUnlock to set.
     */
    private void setIsUnlock(boolean value) {
      
      isUnlock_ = value;
    }
    /**
     * <pre>
     *是否已解锁
     * </pre>
     */
    private void clearIsUnlock() {
      
      isUnlock_ = false;
    }

    public static final int UNLOCK_TYPE_FIELD_NUMBER = 14;
    private int unlockType_;
    /**
     * <pre>
     *声音解锁类型
     * </pre>
     *
     * @return The unlockType.
     */
    @java.lang.Override
    public int getUnlockType() {
      return unlockType_;
    }
    /**
     * <pre>
     *声音解锁类型
     * </pre>
     *
     * @param value The unlockType to set.
     */
    private void setUnlockType(int value) {
      
      unlockType_ = value;
    }
    /**
     * <pre>
     *声音解锁类型
     * </pre>
     */
    private void clearUnlockType() {
      
      unlockType_ = 0;
    }

    public static final int IS_AUDITION_FIELD_NUMBER = 15;
    private boolean isAudition_;
    /**
     * <pre>
     *是否允许试听
     * </pre>
     *
     * @return The isAudition.
     */
    @java.lang.Override
    public boolean getIsAudition() {
      return isAudition_;
    }
    /**
     * <pre>
     *是否允许试听
     * </pre>
     *
     * @param value The isAudition to set.
     */
    private void setIsAudition(boolean value) {
      
      isAudition_ = value;
    }
    /**
     * <pre>
     *是否允许试听
     * </pre>
     */
    private void clearIsAudition() {
      
      isAudition_ = false;
    }

    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static dl.voice_store.DlVoiceStore$VoiceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(dl.voice_store.DlVoiceStore$VoiceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          dl.voice_store.DlVoiceStore$VoiceInfo, Builder> implements
        dl.voice_store.DlVoiceStore$VoiceInfoOrBuilder {
      // Construct using dl.voice_store.DlVoiceStore$VoiceInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 声音id
       * </pre>
       *
       * @return The voiceId.
       */
      @java.lang.Override
      public long getVoiceId() {
        return instance.getVoiceId();
      }
      /**
       * <pre>
       * 声音id
       * </pre>
       *
       * @param value The voiceId to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceId(long value) {
        copyOnWrite();
        instance.setVoiceId(value);
        return this;
      }
      /**
       * <pre>
       * 声音id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoiceId() {
        copyOnWrite();
        instance.clearVoiceId();
        return this;
      }

      /**
       * <pre>
       * 声音包id
       * </pre>
       *
       * @return The voicePkgId.
       */
      @java.lang.Override
      public long getVoicePkgId() {
        return instance.getVoicePkgId();
      }
      /**
       * <pre>
       * 声音包id
       * </pre>
       *
       * @param value The voicePkgId to set.
       * @return This builder for chaining.
       */
      public Builder setVoicePkgId(long value) {
        copyOnWrite();
        instance.setVoicePkgId(value);
        return this;
      }
      /**
       * <pre>
       * 声音包id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoicePkgId() {
        copyOnWrite();
        instance.clearVoicePkgId();
        return this;
      }

      /**
       * <pre>
       * 声音文本
       * </pre>
       *
       * @return The voiceText.
       */
      @java.lang.Override
      public java.lang.String getVoiceText() {
        return instance.getVoiceText();
      }
      /**
       * <pre>
       * 声音文本
       * </pre>
       *
       * @return The bytes for voiceText.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVoiceTextBytes() {
        return instance.getVoiceTextBytes();
      }
      /**
       * <pre>
       * 声音文本
       * </pre>
       *
       * @param value The voiceText to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceText(
          java.lang.String value) {
        copyOnWrite();
        instance.setVoiceText(value);
        return this;
      }
      /**
       * <pre>
       * 声音文本
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoiceText() {
        copyOnWrite();
        instance.clearVoiceText();
        return this;
      }
      /**
       * <pre>
       * 声音文本
       * </pre>
       *
       * @param value The bytes for voiceText to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVoiceTextBytes(value);
        return this;
      }

      /**
       * <pre>
       * 声音URL
       * </pre>
       *
       * @return The voiceUrl.
       */
      @java.lang.Override
      public java.lang.String getVoiceUrl() {
        return instance.getVoiceUrl();
      }
      /**
       * <pre>
       * 声音URL
       * </pre>
       *
       * @return The bytes for voiceUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVoiceUrlBytes() {
        return instance.getVoiceUrlBytes();
      }
      /**
       * <pre>
       * 声音URL
       * </pre>
       *
       * @param value The voiceUrl to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setVoiceUrl(value);
        return this;
      }
      /**
       * <pre>
       * 声音URL
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoiceUrl() {
        copyOnWrite();
        instance.clearVoiceUrl();
        return this;
      }
      /**
       * <pre>
       * 声音URL
       * </pre>
       *
       * @param value The bytes for voiceUrl to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVoiceUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时长
       * </pre>
       *
       * @return The duration.
       */
      @java.lang.Override
      public int getDuration() {
        return instance.getDuration();
      }
      /**
       * <pre>
       * 时长
       * </pre>
       *
       * @param value The duration to set.
       * @return This builder for chaining.
       */
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <pre>
       * 时长
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * @return The weights.
       */
      @java.lang.Override
      public int getWeights() {
        return instance.getWeights();
      }
      /**
       * @param value The weights to set.
       * @return This builder for chaining.
       */
      public Builder setWeights(int value) {
        copyOnWrite();
        instance.setWeights(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearWeights() {
        copyOnWrite();
        instance.clearWeights();
        return this;
      }

      /**
       *<pre>
       *声音状态
       * </pre>
       *
       * @return The status.
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       *<pre>
       *声音状态
       * </pre>
       *
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       *<pre>
       *声音状态
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <pre>
       *声音包状态
       * </pre>
       *
       * @return The pkgStatus.
       */
      @java.lang.Override
      public int getPkgStatus() {
        return instance.getPkgStatus();
      }
      /**
       * <pre>
       *声音包状态
       * </pre>
       *
       * @param value The pkgStatus to set.
       * @return This builder for chaining.
       */
      public Builder setPkgStatus(int value) {
        copyOnWrite();
        instance.setPkgStatus(value);
        return this;
      }
      /**
       * <pre>
       *声音包状态
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearPkgStatus() {
        copyOnWrite();
        instance.clearPkgStatus();
        return this;
      }

      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * @return The createTime.
       */
      @java.lang.Override
      public int getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * @param value The createTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreateTime(int value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }

      /**
       * <pre>
       *更新时间
       * </pre>
       *
       * @return The updateTime.
       */
      @java.lang.Override
      public int getUpdateTime() {
        return instance.getUpdateTime();
      }
      /**
       * <pre>
       *更新时间
       * </pre>
       *
       * @param value The updateTime to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateTime(int value) {
        copyOnWrite();
        instance.setUpdateTime(value);
        return this;
      }
      /**
       * <pre>
       *更新时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearUpdateTime() {
        copyOnWrite();
        instance.clearUpdateTime();
        return this;
      }

      /**
       * <pre>
       *字符串形式的声音id
       * </pre>
       *
       * @return The voiceIdStr.
       */
      @java.lang.Override
      public java.lang.String getVoiceIdStr() {
        return instance.getVoiceIdStr();
      }
      /**
       * <pre>
       *字符串形式的声音id
       * </pre>
       *
       * @return The bytes for voiceIdStr.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVoiceIdStrBytes() {
        return instance.getVoiceIdStrBytes();
      }
      /**
       * <pre>
       *字符串形式的声音id
       * </pre>
       *
       * @param value The voiceIdStr to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceIdStr(
          java.lang.String value) {
        copyOnWrite();
        instance.setVoiceIdStr(value);
        return this;
      }
      /**
       * <pre>
       *字符串形式的声音id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoiceIdStr() {
        copyOnWrite();
        instance.clearVoiceIdStr();
        return this;
      }
      /**
       * <pre>
       *字符串形式的声音id
       * </pre>
       *
       * @param value The bytes for voiceIdStr to set.
       * @return This builder for chaining.
       */
      public Builder setVoiceIdStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVoiceIdStrBytes(value);
        return this;
      }

      /**
       * <pre>
       *字符串形式的声音包id
       * </pre>
       *
       * @return The voicePkgIdStr.
       */
      @java.lang.Override
      public java.lang.String getVoicePkgIdStr() {
        return instance.getVoicePkgIdStr();
      }
      /**
       * <pre>
       *字符串形式的声音包id
       * </pre>
       *
       * @return The bytes for voicePkgIdStr.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVoicePkgIdStrBytes() {
        return instance.getVoicePkgIdStrBytes();
      }
      /**
       * <pre>
       *字符串形式的声音包id
       * </pre>
       *
       * @param value The voicePkgIdStr to set.
       * @return This builder for chaining.
       */
      public Builder setVoicePkgIdStr(
          java.lang.String value) {
        copyOnWrite();
        instance.setVoicePkgIdStr(value);
        return this;
      }
      /**
       * <pre>
       *字符串形式的声音包id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVoicePkgIdStr() {
        copyOnWrite();
        instance.clearVoicePkgIdStr();
        return this;
      }
      /**
       * <pre>
       *字符串形式的声音包id
       * </pre>
       *
       * @param value The bytes for voicePkgIdStr to set.
       * @return This builder for chaining.
       */
      public Builder setVoicePkgIdStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVoicePkgIdStrBytes(value);
        return this;
      }

      /**
       * <pre>
       *是否已解锁
       * </pre>
       *
       * @return The isUnlock.
       */
      @java.lang.Override
      public boolean getIsUnlock() {
        return instance.getIsUnlock();
      }
      /**
       * <pre>
       *是否已解锁
       * </pre>
       *
       * @param value The isUnlock to set.
       * @return This builder for chaining.
       */
      public Builder setIsUnlock(boolean value) {
        copyOnWrite();
        instance.setIsUnlock(value);
        return this;
      }
      /**
       * <pre>
       *是否已解锁
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsUnlock() {
        copyOnWrite();
        instance.clearIsUnlock();
        return this;
      }

      /**
       * <pre>
       *声音解锁类型
       * </pre>
       *
       * @return The unlockType.
       */
      @java.lang.Override
      public int getUnlockType() {
        return instance.getUnlockType();
      }
      /**
       * <pre>
       *声音解锁类型
       * </pre>
       *
       * @param value The unlockType to set.
       * @return This builder for chaining.
       */
      public Builder setUnlockType(int value) {
        copyOnWrite();
        instance.setUnlockType(value);
        return this;
      }
      /**
       * <pre>
       *声音解锁类型
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearUnlockType() {
        copyOnWrite();
        instance.clearUnlockType();
        return this;
      }

      /**
       * <pre>
       *是否允许试听
       * </pre>
       *
       * @return The isAudition.
       */
      @java.lang.Override
      public boolean getIsAudition() {
        return instance.getIsAudition();
      }
      /**
       * <pre>
       *是否允许试听
       * </pre>
       *
       * @param value The isAudition to set.
       * @return This builder for chaining.
       */
      public Builder setIsAudition(boolean value) {
        copyOnWrite();
        instance.setIsAudition(value);
        return this;
      }
      /**
       * <pre>
       *是否允许试听
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsAudition() {
        copyOnWrite();
        instance.clearIsAudition();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new dl.voice_store.DlVoiceStore$VoiceInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "voiceId_",
            "voicePkgId_",
            "voiceText_",
            "voiceUrl_",
            "duration_",
            "weights_",
            "status_",
            "pkgStatus_",
            "createTime_",
            "updateTime_",
            "voiceIdStr_",
            "voicePkgIdStr_",
            "isUnlock_",
            "unlockType_",
            "isAudition_",
          };
          java.lang.String info =
              "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u000b\u0008\u000b\u0009" +
              "\u000b\n\u000b\u000b\u0208\u000c\u0208\r\u0007\u000e\u000b\u000f\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<dl.voice_store.DlVoiceStore$VoiceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (dl.voice_store.DlVoiceStore$VoiceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<dl.voice_store.DlVoiceStore$VoiceInfo>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final dl.voice_store.DlVoiceStore$VoiceInfo DEFAULT_INSTANCE;
    static {
      DlVoiceStore$VoiceInfo defaultInstance = new DlVoiceStore$VoiceInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DlVoiceStore$VoiceInfo.class, defaultInstance);
    }

    public static dl.voice_store.DlVoiceStore$VoiceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DlVoiceStore$VoiceInfo> PARSER;

    public static Parser<DlVoiceStore$VoiceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
