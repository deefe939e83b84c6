package hello.dl_voice_core;

import com.google.protobuf.GeneratedMessageLite;

public final class DlVoiceCore$SubmitTaskReq extends
    GeneratedMessageLite<DlVoiceCore$SubmitTaskReq, DlVoiceCore$SubmitTaskReq.Builder> implements
    DlVoiceCore$SubmitTaskReqOrBuilder {
  private DlVoiceCore$SubmitTaskReq() {
    originalUrl_ = "";
  }

  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  @Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   * @param value The seqid to set.
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {

    seqid_  = 0;
  }

  public static final int ORIGINAL_URL_FIELD_NUMBER = 2;
  private String originalUrl_;
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @return The originalUrl.
   */
  @Override
  public String getOriginalUrl() {
    return originalUrl_;
  }
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @return The bytes for originalUrl.
   */
  @Override
  public com.google.protobuf.ByteString
      getOriginalUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(originalUrl_);
  }
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @param value The originalUrl to set.
   */
  private void setOriginalUrl(
      String value) {
    value.getClass();
  
    originalUrl_ = value;
  }
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   */
  private void clearOriginalUrl() {

    originalUrl_ = getDefaultInstance().getOriginalUrl();
  }
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @param value The bytes for originalUrl to set.
   */
  private void setOriginalUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    originalUrl_ = value.toStringUtf8();
    
  }

  public static final int TIMBRE_ID_FIELD_NUMBER = 3;
  private long timbreId_;
  /**
   * <code>uint64 timbre_id = 3;</code>
   * @return The timbreId.
   */
  @Override
  public long getTimbreId() {
    return timbreId_;
  }
  /**
   * <code>uint64 timbre_id = 3;</code>
   * @param value The timbreId to set.
   */
  private void setTimbreId(long value) {
    
    timbreId_ = value;
  }
  /**
   * <code>uint64 timbre_id = 3;</code>
   */
  private void clearTimbreId() {

    timbreId_  = 0L;
  }

  public static final int UID_FIELD_NUMBER = 4;
  private long uid_;
  /**
   * <code>uint64 uid = 4;</code>
   * @return The uid.
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 4;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>uint64 uid = 4;</code>
   */
  private void clearUid() {

    uid_  = 0L;
  }

  public static final int DURATION_FIELD_NUMBER = 5;
  private int duration_;
  /**
   * <code>uint32 duration = 5;</code>
   * @return The duration.
   */
  @Override
  public int getDuration() {
    return duration_;
  }
  /**
   * <code>uint32 duration = 5;</code>
   * @param value The duration to set.
   */
  private void setDuration(int value) {
    
    duration_ = value;
  }
  /**
   * <code>uint32 duration = 5;</code>
   */
  private void clearDuration() {

    duration_  = 0;
  }

  public static final int MODEL_ID_FIELD_NUMBER = 6;
  private long modelId_;
  /**
   * <code>uint64 model_id = 6;</code>
   * @return The modelId.
   */
  @Override
  public long getModelId() {
    return modelId_;
  }
  /**
   * <code>uint64 model_id = 6;</code>
   * @param value The modelId to set.
   */
  private void setModelId(long value) {
    
    modelId_ = value;
  }
  /**
   * <code>uint64 model_id = 6;</code>
   */
  private void clearModelId() {

    modelId_  = 0L;
  }

  public static DlVoiceCore$SubmitTaskReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceCore$SubmitTaskReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$SubmitTaskReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$SubmitTaskReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceCore$SubmitTaskReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DlVoiceCore$SubmitTaskReq, Builder> implements
      DlVoiceCore$SubmitTaskReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <code>uint32 seqid = 1;</code>
     * @param value The seqid to set.
     * @return This builder for chaining.
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <pre>
     * 原始录音
     * </pre>
     *
     * <code>string original_url = 2;</code>
     * @return The originalUrl.
     */
    @Override
    public String getOriginalUrl() {
      return instance.getOriginalUrl();
    }
    /**
     * <pre>
     * 原始录音
     * </pre>
     *
     * <code>string original_url = 2;</code>
     * @return The bytes for originalUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getOriginalUrlBytes() {
      return instance.getOriginalUrlBytes();
    }
    /**
     * <pre>
     * 原始录音
     * </pre>
     *
     * <code>string original_url = 2;</code>
     * @param value The originalUrl to set.
     * @return This builder for chaining.
     */
    public Builder setOriginalUrl(
        String value) {
      copyOnWrite();
      instance.setOriginalUrl(value);
      return this;
    }
    /**
     * <pre>
     * 原始录音
     * </pre>
     *
     * <code>string original_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOriginalUrl() {
      copyOnWrite();
      instance.clearOriginalUrl();
      return this;
    }
    /**
     * <pre>
     * 原始录音
     * </pre>
     *
     * <code>string original_url = 2;</code>
     * @param value The bytes for originalUrl to set.
     * @return This builder for chaining.
     */
    public Builder setOriginalUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOriginalUrlBytes(value);
      return this;
    }

    /**
     * <code>uint64 timbre_id = 3;</code>
     * @return The timbreId.
     */
    @Override
    public long getTimbreId() {
      return instance.getTimbreId();
    }
    /**
     * <code>uint64 timbre_id = 3;</code>
     * @param value The timbreId to set.
     * @return This builder for chaining.
     */
    public Builder setTimbreId(long value) {
      copyOnWrite();
      instance.setTimbreId(value);
      return this;
    }
    /**
     * <code>uint64 timbre_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimbreId() {
      copyOnWrite();
      instance.clearTimbreId();
      return this;
    }

    /**
     * <code>uint64 uid = 4;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 4;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 duration = 5;</code>
     * @return The duration.
     */
    @Override
    public int getDuration() {
      return instance.getDuration();
    }
    /**
     * <code>uint32 duration = 5;</code>
     * @param value The duration to set.
     * @return This builder for chaining.
     */
    public Builder setDuration(int value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    /**
     * <code>uint32 duration = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }

    /**
     * <code>uint64 model_id = 6;</code>
     * @return The modelId.
     */
    @Override
    public long getModelId() {
      return instance.getModelId();
    }
    /**
     * <code>uint64 model_id = 6;</code>
     * @param value The modelId to set.
     * @return This builder for chaining.
     */
    public Builder setModelId(long value) {
      copyOnWrite();
      instance.setModelId(value);
      return this;
    }
    /**
     * <code>uint64 model_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearModelId() {
      copyOnWrite();
      instance.clearModelId();
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceCore$SubmitTaskReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "originalUrl_",
            "timbreId_",
            "uid_",
            "duration_",
            "modelId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0003"
                  + "\u0004\u0003\u0005\u000b\u0006\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceCore$SubmitTaskReq> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceCore$SubmitTaskReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceCore$SubmitTaskReq>(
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


  private static final DlVoiceCore$SubmitTaskReq DEFAULT_INSTANCE;
  static {
    DlVoiceCore$SubmitTaskReq defaultInstance = new DlVoiceCore$SubmitTaskReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceCore$SubmitTaskReq.class, defaultInstance);
  }

  public static DlVoiceCore$SubmitTaskReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceCore$SubmitTaskReq> PARSER;

  public static com.google.protobuf.Parser<DlVoiceCore$SubmitTaskReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
