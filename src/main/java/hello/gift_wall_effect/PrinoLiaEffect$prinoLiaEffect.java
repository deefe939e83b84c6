package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinoLiaEffect$prinoLiaEffect extends
    GeneratedMessageLite<PrinoLiaEffect$prinoLiaEffect,PrinoLiaEffect$prinoLiaEffect.Builder> implements
    PrinoLiaEffect$prinoLiaEffectOrBuilder {
  private PrinoLiaEffect$prinoLiaEffect() {
    effectName_ = "";
    effectMp4Url_ = "";
    effectFirstFrame_ = "";
    effectShowFrame_ = "";
    effectMp4Alpha_ = "";
    effectMp4Opaque_ = "";
  }
  public static final int EFFECTID_FIELD_NUMBER = 1;
  private int effectId_;
  /**
   * <p>
   * 特效id
   * </p>
   *
   * <code>uint32 effectId = 1;</code>
   */
  public int getEffectId() {
    return effectId_;
  }
  /**
   * <p>
   * 特效id
   * </p>
   *
   * <code>uint32 effectId = 1;</code>
   */
  private void setEffectId(int value) {
    
    effectId_ = value;
  }
  /**
   * <p>
   * 特效id
   * </p>
   *
   * <code>uint32 effectId = 1;</code>
   */
  private void clearEffectId() {
    
    effectId_ = 0;
  }

  public static final int EFFECTNAME_FIELD_NUMBER = 2;
  private String effectName_;
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  public String getEffectName() {
    return effectName_;
  }
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  public ByteString
      getEffectNameBytes() {
    return ByteString.copyFromUtf8(effectName_);
  }
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  private void setEffectName(
      String value) {
    value.getClass();
  
    effectName_ = value;
  }
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  private void clearEffectName() {
    
    effectName_ = getDefaultInstance().getEffectName();
  }
  /**
   * <p>
   * 特效名称
   * </p>
   *
   * <code>string effectName = 2;</code>
   */
  private void setEffectNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectName_ = value.toStringUtf8();
  }

  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  /**
   * <p>
   * 特效状态
   * </p>
   *
   * <code>uint32 status = 3;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <p>
   * 特效状态
   * </p>
   *
   * <code>uint32 status = 3;</code>
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <p>
   * 特效状态
   * </p>
   *
   * <code>uint32 status = 3;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int EFFECT_TIME_FIELD_NUMBER = 4;
  private long effectTime_;
  /**
   * <pre>
   * 特效有效期
   * </pre>
   *
   * <code>int64 effect_time = 4;</code>
   */
  public long getEffectTime() {
    return effectTime_;
  }
  /**
   * <pre>
   * 特效有效期
   * </pre>
   *
   * <code>int64 effect_time = 4;</code>
   */
  private void setEffectTime(long value) {
    
    effectTime_ = value;
  }
  /**
   * <pre>
   * 特效有效期
   * </pre>
   *
   * <code>int64 effect_time = 4;</code>
   */
  private void clearEffectTime() {
    
    effectTime_ = 0L;
  }

  public static final int EXPIRE_TIME_FIELD_NUMBER = 5;
  private long expireTime_;
  /**
   * <pre>
   * 过期时间戳
   * </pre>
   *
   * <code>int64 expire_time = 5;</code>
   */
  public long getExpireTime() {
    return expireTime_;
  }
  /**
   * <pre>
   * 过期时间戳
   * </pre>
   *
   * <code>int64 expire_time = 5;</code>
   */
  private void setExpireTime(long value) {
    
    expireTime_ = value;
  }
  /**
   * <pre>
   * 过期时间戳
   * </pre>
   *
   * <code>int64 expire_time = 5;</code>
   */
  private void clearExpireTime() {
    
    expireTime_ = 0L;
  }

  public static final int EFFECTMP4URL_FIELD_NUMBER = 6;
  private String effectMp4Url_;
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  public String getEffectMp4Url() {
    return effectMp4Url_;
  }
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  public ByteString
      getEffectMp4UrlBytes() {
    return ByteString.copyFromUtf8(effectMp4Url_);
  }
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  private void setEffectMp4Url(
      String value) {
    value.getClass();
  
    effectMp4Url_ = value;
  }
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  private void clearEffectMp4Url() {
    
    effectMp4Url_ = getDefaultInstance().getEffectMp4Url();
  }
  /**
   * <p>
   * MP4地址
   * </p>
   *
   * <code>string effectMp4Url = 6;</code>
   */
  private void setEffectMp4UrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectMp4Url_ = value.toStringUtf8();
  }

  public static final int EFFECTFIRSTFRAME_FIELD_NUMBER = 7;
  private String effectFirstFrame_;
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  public String getEffectFirstFrame() {
    return effectFirstFrame_;
  }
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  public ByteString
      getEffectFirstFrameBytes() {
    return ByteString.copyFromUtf8(effectFirstFrame_);
  }
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  private void setEffectFirstFrame(
      String value) {
    value.getClass();
  
    effectFirstFrame_ = value;
  }
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  private void clearEffectFirstFrame() {
    
    effectFirstFrame_ = getDefaultInstance().getEffectFirstFrame();
  }
  /**
   * <pre>
   * 起图地址
   * </pre>
   *
   * <code>string effectFirstFrame = 7;</code>
   */
  private void setEffectFirstFrameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectFirstFrame_ = value.toStringUtf8();
  }

  public static final int EFFECTSHOWFRAME_FIELD_NUMBER = 8;
  private String effectShowFrame_;
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  public String getEffectShowFrame() {
    return effectShowFrame_;
  }
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  public ByteString
      getEffectShowFrameBytes() {
    return ByteString.copyFromUtf8(effectShowFrame_);
  }
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  private void setEffectShowFrame(
      String value) {
    value.getClass();
  
    effectShowFrame_ = value;
  }
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  private void clearEffectShowFrame() {
    
    effectShowFrame_ = getDefaultInstance().getEffectShowFrame();
  }
  /**
   * <code>string effectShowFrame = 8;</code>
   */
  private void setEffectShowFrameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectShowFrame_ = value.toStringUtf8();
  }

  public static final int EFFECTMP4ALPHA_FIELD_NUMBER = 9;
  private String effectMp4Alpha_;
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  public String getEffectMp4Alpha() {
    return effectMp4Alpha_;
  }
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  public ByteString
      getEffectMp4AlphaBytes() {
    return ByteString.copyFromUtf8(effectMp4Alpha_);
  }
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  private void setEffectMp4Alpha(
      String value) {
    value.getClass();
  
    effectMp4Alpha_ = value;
  }
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  private void clearEffectMp4Alpha() {
    
    effectMp4Alpha_ = getDefaultInstance().getEffectMp4Alpha();
  }
  /**
   * <code>string effectMp4Alpha = 9;</code>
   */
  private void setEffectMp4AlphaBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectMp4Alpha_ = value.toStringUtf8();
  }

  public static final int EFFECTMP4OPAQUE_FIELD_NUMBER = 10;
  private String effectMp4Opaque_;
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  public String getEffectMp4Opaque() {
    return effectMp4Opaque_;
  }
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  public ByteString
      getEffectMp4OpaqueBytes() {
    return ByteString.copyFromUtf8(effectMp4Opaque_);
  }
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  private void setEffectMp4Opaque(
      String value) {
    value.getClass();
  
    effectMp4Opaque_ = value;
  }
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  private void clearEffectMp4Opaque() {
    
    effectMp4Opaque_ = getDefaultInstance().getEffectMp4Opaque();
  }
  /**
   * <code>string effectMp4Opaque = 10;</code>
   */
  private void setEffectMp4OpaqueBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    effectMp4Opaque_ = value.toStringUtf8();
  }

  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PrinoLiaEffect$prinoLiaEffect parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PrinoLiaEffect$prinoLiaEffect prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PrinoLiaEffect$prinoLiaEffect, Builder> implements
      PrinoLiaEffect$prinoLiaEffectOrBuilder {
    // Construct using PrinoLiaEffect$prinoLiaEffect.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <p>
     * 特效id
     * </p>
     *
     * <code>uint32 effectId = 1;</code>
     */
    public int getEffectId() {
      return instance.getEffectId();
    }
    /**
     * <p>
     * 特效id
     * </p>
     *
     * <code>uint32 effectId = 1;</code>
     */
    public Builder setEffectId(int value) {
      copyOnWrite();
      instance.setEffectId(value);
      return this;
    }
    /**
     * <p>
     * 特效id
     * </p>
     *
     * <code>uint32 effectId = 1;</code>
     */
    public Builder clearEffectId() {
      copyOnWrite();
      instance.clearEffectId();
      return this;
    }

    /**
     * <p>
     * 特效名称
     * </p>
     *
     * <code>string effectName = 2;</code>
     */
    public String getEffectName() {
      return instance.getEffectName();
    }
    /**
     * <p>
     * 特效名称
     * </p>
     *
     * <code>string effectName = 2;</code>
     */
    public ByteString
        getEffectNameBytes() {
      return instance.getEffectNameBytes();
    }
    /**
     * <p>
     * 特效名称
     * </p>
     *
     * <code>string effectName = 2;</code>
     */
    public Builder setEffectName(
        String value) {
      copyOnWrite();
      instance.setEffectName(value);
      return this;
    }
    /**
     * <p>
     * 特效名称
     * </p>
     *
     * <code>string effectName = 2;</code>
     */
    public Builder clearEffectName() {
      copyOnWrite();
      instance.clearEffectName();
      return this;
    }
    /**
     * <p>
     * 特效名称
     * </p>
     *
     * <code>string effectName = 2;</code>
     */
    public Builder setEffectNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectNameBytes(value);
      return this;
    }

    /**
     * <p>
     * 特效状态
     * </p>
     *
     * <code>uint32 status = 3;</code>
     */
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <p>
     * 特效状态
     * </p>
     *
     * <code>uint32 status = 3;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <p>
     * 特效状态
     * </p>
     *
     * <code>uint32 status = 3;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * 特效有效期
     * </pre>
     *
     * <code>int64 effect_time = 4;</code>
     */
    public long getEffectTime() {
      return instance.getEffectTime();
    }
    /**
     * <pre>
     * 特效有效期
     * </pre>
     *
     * <code>int64 effect_time = 4;</code>
     */
    public Builder setEffectTime(long value) {
      copyOnWrite();
      instance.setEffectTime(value);
      return this;
    }
    /**
     * <pre>
     * 特效有效期
     * </pre>
     *
     * <code>int64 effect_time = 4;</code>
     */
    public Builder clearEffectTime() {
      copyOnWrite();
      instance.clearEffectTime();
      return this;
    }

    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expire_time = 5;</code>
     */
    public long getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expire_time = 5;</code>
     */
    public Builder setExpireTime(long value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expire_time = 5;</code>
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
      return this;
    }

    /**
     * <p>
     * MP4地址
     * </p>
     *
     * <code>string effectMp4Url = 6;</code>
     */
    public String getEffectMp4Url() {
      return instance.getEffectMp4Url();
    }
    /**
     * <p>
     * MP4地址
     * </p>
     *
     * <code>string effectMp4Url = 6;</code>
     */
    public ByteString
        getEffectMp4UrlBytes() {
      return instance.getEffectMp4UrlBytes();
    }
    /**
     * <p>
     * MP4地址
     * </p>
     *
     * <code>string effectMp4Url = 6;</code>
     */
    public Builder setEffectMp4Url(
        String value) {
      copyOnWrite();
      instance.setEffectMp4Url(value);
      return this;
    }
    /**
     * <p>
     * MP4地址
     * </p>
     *
     * <code>string effectMp4Url = 6;</code>
     */
    public Builder clearEffectMp4Url() {
      copyOnWrite();
      instance.clearEffectMp4Url();
      return this;
    }
    /**
     * <p>
     * MP4地址
     * </p>
     *
     * <code>string effectMp4Url = 6;</code>
     */
    public Builder setEffectMp4UrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectMp4UrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 起图地址
     * </pre>
     *
     * <code>string effectFirstFrame = 7;</code>
     */
    public String getEffectFirstFrame() {
      return instance.getEffectFirstFrame();
    }
    /**
     * <pre>
     * 起图地址
     * </pre>
     *
     * <code>string effectFirstFrame = 7;</code>
     */
    public ByteString
        getEffectFirstFrameBytes() {
      return instance.getEffectFirstFrameBytes();
    }
    /**
     * <pre>
     * 起图地址
     * </pre>
     *
     * <code>string effectFirstFrame = 7;</code>
     */
    public Builder setEffectFirstFrame(
        String value) {
      copyOnWrite();
      instance.setEffectFirstFrame(value);
      return this;
    }
    /**
     * <pre>
     * 起图地址
     * </pre>
     *
     * <code>string effectFirstFrame = 7;</code>
     */
    public Builder clearEffectFirstFrame() {
      copyOnWrite();
      instance.clearEffectFirstFrame();
      return this;
    }
    /**
     * <pre>
     * 起图地址
     * </pre>
     *
     * <code>string effectFirstFrame = 7;</code>
     */
    public Builder setEffectFirstFrameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectFirstFrameBytes(value);
      return this;
    }

    /**
     * <code>string effectShowFrame = 8;</code>
     */
    public String getEffectShowFrame() {
      return instance.getEffectShowFrame();
    }
    /**
     * <code>string effectShowFrame = 8;</code>
     */
    public ByteString
        getEffectShowFrameBytes() {
      return instance.getEffectShowFrameBytes();
    }
    /**
     * <code>string effectShowFrame = 8;</code>
     */
    public Builder setEffectShowFrame(
        String value) {
      copyOnWrite();
      instance.setEffectShowFrame(value);
      return this;
    }
    /**
     * <code>string effectShowFrame = 8;</code>
     */
    public Builder clearEffectShowFrame() {
      copyOnWrite();
      instance.clearEffectShowFrame();
      return this;
    }
    /**
     * <code>string effectShowFrame = 8;</code>
     */
    public Builder setEffectShowFrameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectShowFrameBytes(value);
      return this;
    }

    /**
     * <code>string effectMp4Alpha = 9;</code>
     */
    public String getEffectMp4Alpha() {
      return instance.getEffectMp4Alpha();
    }
    /**
     * <code>string effectMp4Alpha = 9;</code>
     */
    public ByteString
        getEffectMp4AlphaBytes() {
      return instance.getEffectMp4AlphaBytes();
    }
    /**
     * <code>string effectMp4Alpha = 9;</code>
     */
    public Builder setEffectMp4Alpha(
        String value) {
      copyOnWrite();
      instance.setEffectMp4Alpha(value);
      return this;
    }
    /**
     * <code>string effectMp4Alpha = 9;</code>
     */
    public Builder clearEffectMp4Alpha() {
      copyOnWrite();
      instance.clearEffectMp4Alpha();
      return this;
    }
    /**
     * <code>string effectMp4Alpha = 9;</code>
     */
    public Builder setEffectMp4AlphaBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectMp4AlphaBytes(value);
      return this;
    }

    /**
     * <code>string effectMp4Opaque = 10;</code>
     */
    public String getEffectMp4Opaque() {
      return instance.getEffectMp4Opaque();
    }
    /**
     * <code>string effectMp4Opaque = 10;</code>
     */
    public ByteString
        getEffectMp4OpaqueBytes() {
      return instance.getEffectMp4OpaqueBytes();
    }
    /**
     * <code>string effectMp4Opaque = 10;</code>
     */
    public Builder setEffectMp4Opaque(
        String value) {
      copyOnWrite();
      instance.setEffectMp4Opaque(value);
      return this;
    }
    /**
     * <code>string effectMp4Opaque = 10;</code>
     */
    public Builder clearEffectMp4Opaque() {
      copyOnWrite();
      instance.clearEffectMp4Opaque();
      return this;
    }
    /**
     * <code>string effectMp4Opaque = 10;</code>
     */
    public Builder setEffectMp4OpaqueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEffectMp4OpaqueBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrinoLiaEffect$prinoLiaEffect();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "effectId_",
            "effectName_",
            "status_",
            "effectTime_",
            "expireTime_",
            "effectMp4Url_",
            "effectFirstFrame_",
            "effectShowFrame_",
            "effectMp4Alpha_",
            "effectMp4Opaque_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u000b" +
              "\u0004\u0002\u0005\u0002\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PrinoLiaEffect$prinoLiaEffect> parser = PARSER;
        if (parser == null) {
          synchronized (PrinoLiaEffect$prinoLiaEffect.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PrinoLiaEffect$prinoLiaEffect>(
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


  private static final PrinoLiaEffect$prinoLiaEffect DEFAULT_INSTANCE;
  static {
    PrinoLiaEffect$prinoLiaEffect defaultInstance = new PrinoLiaEffect$prinoLiaEffect();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PrinoLiaEffect$prinoLiaEffect.class, defaultInstance);
  }

  public static PrinoLiaEffect$prinoLiaEffect getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PrinoLiaEffect$prinoLiaEffect> PARSER;

  public static com.google.protobuf.Parser<PrinoLiaEffect$prinoLiaEffect> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
