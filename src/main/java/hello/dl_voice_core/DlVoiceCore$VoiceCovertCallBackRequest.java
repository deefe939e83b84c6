package hello.dl_voice_core;

public final class DlVoiceCore$VoiceCovertCallBackRequest extends
    com.google.protobuf.GeneratedMessageLite<
        DlVoiceCore$VoiceCovertCallBackRequest, DlVoiceCore$VoiceCovertCallBackRequest.Builder> implements
    DlVoiceCore$VoiceCovertCallBackRequestOrBuilder {
  private DlVoiceCore$VoiceCovertCallBackRequest() {
    convertUrl_ = "";
    originalUrl_ = "";
    msg_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>uint64 uid = 1;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 1;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>uint64 uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int SID_FIELD_NUMBER = 2;
  private long sid_;
  /**
   * <code>uint64 sid = 2;</code>
   */
  public long getSid() {
    return sid_;
  }
  /**
   * <code>uint64 sid = 2;</code>
   */
  private void setSid(long value) {
    
    sid_ = value;
  }
  /**
   * <code>uint64 sid = 2;</code>
   */
  private void clearSid() {
    
    sid_ = 0L;
  }

  public static final int TID_FIELD_NUMBER = 3;
  private long tid_;
  /**
   * <code>uint64 tid = 3;</code>
   */
  public long getTid() {
    return tid_;
  }
  /**
   * <code>uint64 tid = 3;</code>
   */
  private void setTid(long value) {
    
    tid_ = value;
  }
  /**
   * <code>uint64 tid = 3;</code>
   */
  private void clearTid() {
    
    tid_ = 0L;
  }

  public static final int CONVERT_URL_FIELD_NUMBER = 4;
  private String convertUrl_;
  /**
   * <code>string convert_url = 4;</code>
   */
  public String getConvertUrl() {
    return convertUrl_;
  }
  /**
   * <code>string convert_url = 4;</code>
   */
  public com.google.protobuf.ByteString
      getConvertUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(convertUrl_);
  }
  /**
   * <code>string convert_url = 4;</code>
   */
  private void setConvertUrl(
      String value) {
    value.getClass();
  
    convertUrl_ = value;
  }
  /**
   * <code>string convert_url = 4;</code>
   */
  private void clearConvertUrl() {
    
    convertUrl_ = getDefaultInstance().getConvertUrl();
  }
  /**
   * <code>string convert_url = 4;</code>
   */
  private void setConvertUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    convertUrl_ = value.toStringUtf8();
    
  }

  public static final int ORIGINAL_URL_FIELD_NUMBER = 5;
  private String originalUrl_;
  /**
   * <code>string original_url = 5;</code>
   */
  public String getOriginalUrl() {
    return originalUrl_;
  }
  /**
   * <code>string original_url = 5;</code>
   */
  public com.google.protobuf.ByteString
      getOriginalUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(originalUrl_);
  }
  /**
   * <code>string original_url = 5;</code>
   */
  private void setOriginalUrl(
      String value) {
    value.getClass();
  
    originalUrl_ = value;
  }
  /**
   * <code>string original_url = 5;</code>
   */
  private void clearOriginalUrl() {
    
    originalUrl_ = getDefaultInstance().getOriginalUrl();
  }
  /**
   * <code>string original_url = 5;</code>
   */
  private void setOriginalUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    originalUrl_ = value.toStringUtf8();
    
  }

  public static final int CODE_FIELD_NUMBER = 6;
  private int code_;
  /**
   * <code>uint32 code = 6;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>uint32 code = 6;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>uint32 code = 6;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 7;
  private String msg_;
  /**
   * <code>string msg = 7;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 7;</code>
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 7;</code>
   */
  private void setMsg(
      String value) {
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <code>string msg = 7;</code>
   */
  private void clearMsg() {
    
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 7;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceCore$VoiceCovertCallBackRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceCore$VoiceCovertCallBackRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DlVoiceCore$VoiceCovertCallBackRequest, Builder> implements
      DlVoiceCore$VoiceCovertCallBackRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint64 uid = 1;</code>
     */
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint64 sid = 2;</code>
     */
    public long getSid() {
      return instance.getSid();
    }
    /**
     * <code>uint64 sid = 2;</code>
     */
    public Builder setSid(long value) {
      copyOnWrite();
      instance.setSid(value);
      return this;
    }
    /**
     * <code>uint64 sid = 2;</code>
     */
    public Builder clearSid() {
      copyOnWrite();
      instance.clearSid();
      return this;
    }

    /**
     * <code>uint64 tid = 3;</code>
     */
    public long getTid() {
      return instance.getTid();
    }
    /**
     * <code>uint64 tid = 3;</code>
     */
    public Builder setTid(long value) {
      copyOnWrite();
      instance.setTid(value);
      return this;
    }
    /**
     * <code>uint64 tid = 3;</code>
     */
    public Builder clearTid() {
      copyOnWrite();
      instance.clearTid();
      return this;
    }

    /**
     * <code>string convert_url = 4;</code>
     */
    public String getConvertUrl() {
      return instance.getConvertUrl();
    }
    /**
     * <code>string convert_url = 4;</code>
     */
    public com.google.protobuf.ByteString
        getConvertUrlBytes() {
      return instance.getConvertUrlBytes();
    }
    /**
     * <code>string convert_url = 4;</code>
     */
    public Builder setConvertUrl(
        String value) {
      copyOnWrite();
      instance.setConvertUrl(value);
      return this;
    }
    /**
     * <code>string convert_url = 4;</code>
     */
    public Builder clearConvertUrl() {
      copyOnWrite();
      instance.clearConvertUrl();
      return this;
    }
    /**
     * <code>string convert_url = 4;</code>
     */
    public Builder setConvertUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConvertUrlBytes(value);
      return this;
    }

    /**
     * <code>string original_url = 5;</code>
     */
    public String getOriginalUrl() {
      return instance.getOriginalUrl();
    }
    /**
     * <code>string original_url = 5;</code>
     */
    public com.google.protobuf.ByteString
        getOriginalUrlBytes() {
      return instance.getOriginalUrlBytes();
    }
    /**
     * <code>string original_url = 5;</code>
     */
    public Builder setOriginalUrl(
        String value) {
      copyOnWrite();
      instance.setOriginalUrl(value);
      return this;
    }
    /**
     * <code>string original_url = 5;</code>
     */
    public Builder clearOriginalUrl() {
      copyOnWrite();
      instance.clearOriginalUrl();
      return this;
    }
    /**
     * <code>string original_url = 5;</code>
     */
    public Builder setOriginalUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOriginalUrlBytes(value);
      return this;
    }

    /**
     * <code>uint32 code = 6;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>uint32 code = 6;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>uint32 code = 6;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 7;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 7;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 7;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 7;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 7;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceCore$VoiceCovertCallBackRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "sid_",
            "tid_",
            "convertUrl_",
            "originalUrl_",
            "code_",
            "msg_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0003\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceCore$VoiceCovertCallBackRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceCore$VoiceCovertCallBackRequest>(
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


  private static final DlVoiceCore$VoiceCovertCallBackRequest DEFAULT_INSTANCE;
  static {
    DlVoiceCore$VoiceCovertCallBackRequest defaultInstance = new DlVoiceCore$VoiceCovertCallBackRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DlVoiceCore$VoiceCovertCallBackRequest.class, defaultInstance);
  }

  public static DlVoiceCore$VoiceCovertCallBackRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackRequest> PARSER;

  public static com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
