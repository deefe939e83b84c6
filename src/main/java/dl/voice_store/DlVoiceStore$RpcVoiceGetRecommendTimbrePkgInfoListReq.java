package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;

public  final class DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq extends
    GeneratedMessageLite<
        DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq, DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq.Builder> implements
    DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReqOrBuilder {
  private DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq() {
    requestSource_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <code>uint32 seqid = 1;</code>
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int APPID_FIELD_NUMBER = 2;
  private int appid_;
  /**
   * <code>uint32 appid = 2;</code>
   */
  @java.lang.Override
  public int getAppid() {
    return appid_;
  }
  /**
   * <code>uint32 appid = 2;</code>
   */
  private void setAppid(int value) {
    
    appid_ = value;
  }
  /**
   * <code>uint32 appid = 2;</code>
   */
  private void clearAppid() {
    
    appid_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 3;
  private long uid_;
  /**
   * <code>uint64 uid = 3;</code>
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 3;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>uint64 uid = 3;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int PAGE_FIELD_NUMBER = 4;
  private int page_;
  /**
   * <code>uint32 page = 4;</code>
   */
  @java.lang.Override
  public int getPage() {
    return page_;
  }
  /**
   * <code>uint32 page = 4;</code>
   */
  private void setPage(int value) {
    
    page_ = value;
  }
  /**
   * <code>uint32 page = 4;</code>
   */
  private void clearPage() {
    
    page_ = 0;
  }

  public static final int PAGE_SIZE_FIELD_NUMBER = 5;
  private int pageSize_;
  /**
   * <code>uint32 page_size = 5;</code>
   */
  @java.lang.Override
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <code>uint32 page_size = 5;</code>
   */
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  /**
   * <code>uint32 page_size = 5;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 6;
  private java.lang.String requestSource_;
  /**
   * <code>string request_source = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getRequestSource() {
    return requestSource_;
  }
  /**
   * <code>string request_source = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * <code>string request_source = 6;</code>
   */
  private void setRequestSource(
      java.lang.String value) {
    value.getClass();

    requestSource_ = value;
  }
  /**
   * <code>string request_source = 6;</code>
   */
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * <code>string request_source = 6;</code>
   */
  private void setRequestSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();

  }

  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq, Builder> implements
      DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReqOrBuilder {
    // Construct using dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     */
    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <code>uint32 appid = 2;</code>
     */
    @java.lang.Override
    public int getAppid() {
      return instance.getAppid();
    }
    /**
     * <code>uint32 appid = 2;</code>
     */
    public Builder setAppid(int value) {
      copyOnWrite();
      instance.setAppid(value);
      return this;
    }
    /**
     * <code>uint32 appid = 2;</code>
     */
    public Builder clearAppid() {
      copyOnWrite();
      instance.clearAppid();
      return this;
    }

    /**
     * <code>uint64 uid = 3;</code>
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 3;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 3;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 page = 4;</code>
     */
    @java.lang.Override
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <code>uint32 page = 4;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <code>uint32 page = 4;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <code>uint32 page_size = 5;</code>
     */
    @java.lang.Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <code>uint32 page_size = 5;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    /**
     * <code>uint32 page_size = 5;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <code>string request_source = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * <code>string request_source = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
     * <code>string request_source = 6;</code>
     */
    public Builder setRequestSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setRequestSource(value);
      return this;
    }
    /**
     * <code>string request_source = 6;</code>
     */
    public Builder clearRequestSource() {
      copyOnWrite();
      instance.clearRequestSource();
      return this;
    }
    /**
     * <code>string request_source = 6;</code>
     */
    public Builder setRequestSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestSourceBytes(value);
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
        return new DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "appid_",
            "uid_",
            "page_",
            "pageSize_",
            "requestSource_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq>(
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


  private static final DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq DEFAULT_INSTANCE;
  static {
    DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq defaultInstance = new DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq.class, defaultInstance);
  }

  public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
