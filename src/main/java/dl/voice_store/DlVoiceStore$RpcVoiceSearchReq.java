package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;

public final  class DlVoiceStore$RpcVoiceSearchReq extends
    GeneratedMessageLite<
        DlVoiceStore$RpcVoiceSearchReq, DlVoiceStore$RpcVoiceSearchReq.Builder> implements
    // @@protoc_insertion_point(message_implements:dl.voice_store.RpcVoiceSearchReq)
    DlVoiceStore$RpcVoiceSearchReqOrBuilder {
  private DlVoiceStore$RpcVoiceSearchReq() {
    searchText_ = "";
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

  public static final int SEARCH_TEXT_FIELD_NUMBER = 4;
  private String searchText_;
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  @java.lang.Override
  public String getSearchText() {
    return searchText_;
  }
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSearchTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(searchText_);
  }
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  private void setSearchText(
      String value) {
    value.getClass();
  searchText_ = value;
  }
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  private void clearSearchText() {
    
    searchText_ = getDefaultInstance().getSearchText();
  }
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  private void setSearchTextBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    searchText_ = value.toStringUtf8();
    
  }

  public static final int START_OFFSET_FIELD_NUMBER = 5;
  private int startOffset_;
  /**
   * <code>uint32 start_offset = 5;</code>
   */
  @java.lang.Override
  public int getStartOffset() {
    return startOffset_;
  }
  /**
   * <code>uint32 start_offset = 5;</code>
   */
  private void setStartOffset(int value) {
    
    startOffset_ = value;
  }
  /**
   * <code>uint32 start_offset = 5;</code>
   */
  private void clearStartOffset() {
    
    startOffset_ = 0;
  }

  public static final int PAGE_SIZE_FIELD_NUMBER = 6;
  private int pageSize_;
  /**
   * <code>uint32 page_size = 6;</code>
   */
  @java.lang.Override
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <code>uint32 page_size = 6;</code>
   */
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  /**
   * <code>uint32 page_size = 6;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
  private String requestSource_;
  /**
   * <code>string request_source = 7;</code>
   */
  @java.lang.Override
  public String getRequestSource() {
    return requestSource_;
  }
  /**
   * <code>string request_source = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * <code>string request_source = 7;</code>
   */
  private void setRequestSource(
      String value) {
    value.getClass();
  requestSource_ = value;
  }
  /**
   * <code>string request_source = 7;</code>
   */
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * <code>string request_source = 7;</code>
   */
  private void setRequestSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();
    
  }

  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceSearchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$RpcVoiceSearchReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code dl.voice_store.RpcVoiceSearchReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DlVoiceStore$RpcVoiceSearchReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:dl.voice_store.RpcVoiceSearchReq)
      DlVoiceStore$RpcVoiceSearchReqOrBuilder {
    // Construct using DlVoiceStore$RpcVoiceSearchReq.newBuilder()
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
     * <pre>
     * 搜索内容
     * </pre>
     *
     * <code>string search_text = 4;</code>
     */
    @java.lang.Override
    public String getSearchText() {
      return instance.getSearchText();
    }
    /**
     * <pre>
     * 搜索内容
     * </pre>
     *
     * <code>string search_text = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSearchTextBytes() {
      return instance.getSearchTextBytes();
    }
    /**
     * <pre>
     * 搜索内容
     * </pre>
     *
     * <code>string search_text = 4;</code>
     */
    public Builder setSearchText(
        String value) {
      copyOnWrite();
      instance.setSearchText(value);
      return this;
    }
    /**
     * <pre>
     * 搜索内容
     * </pre>
     *
     * <code>string search_text = 4;</code>
     */
    public Builder clearSearchText() {
      copyOnWrite();
      instance.clearSearchText();
      return this;
    }
    /**
     * <pre>
     * 搜索内容
     * </pre>
     *
     * <code>string search_text = 4;</code>
     */
    public Builder setSearchTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSearchTextBytes(value);
      return this;
    }

    /**
     * <code>uint32 start_offset = 5;</code>
     */
    @java.lang.Override
    public int getStartOffset() {
      return instance.getStartOffset();
    }
    /**
     * <code>uint32 start_offset = 5;</code>
     */
    public Builder setStartOffset(int value) {
      copyOnWrite();
      instance.setStartOffset(value);
      return this;
    }
    /**
     * <code>uint32 start_offset = 5;</code>
     */
    public Builder clearStartOffset() {
      copyOnWrite();
      instance.clearStartOffset();
      return this;
    }

    /**
     * <code>uint32 page_size = 6;</code>
     */
    @java.lang.Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <code>uint32 page_size = 6;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    /**
     * <code>uint32 page_size = 6;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <code>string request_source = 7;</code>
     */
    @java.lang.Override
    public String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * <code>string request_source = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
     * <code>string request_source = 7;</code>
     */
    public Builder setRequestSource(
        String value) {
      copyOnWrite();
      instance.setRequestSource(value);
      return this;
    }
    /**
     * <code>string request_source = 7;</code>
     */
    public Builder clearRequestSource() {
      copyOnWrite();
      instance.clearRequestSource();
      return this;
    }
    /**
     * <code>string request_source = 7;</code>
     */
    public Builder setRequestSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestSourceBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dl.voice_store.RpcVoiceSearchReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceStore$RpcVoiceSearchReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"seqid_", "appid_", "uid_", "searchText_", "startOffset_", "pageSize_",
            "requestSource_"};
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u0208",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$RpcVoiceSearchReq> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$RpcVoiceSearchReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceSearchReq>(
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


  // @@protoc_insertion_point(class_scope:dl.voice_store.RpcVoiceSearchReq)
  private static final  DlVoiceStore$RpcVoiceSearchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new  DlVoiceStore$RpcVoiceSearchReq();
    GeneratedMessageLite.registerDefaultInstance( DlVoiceStore$RpcVoiceSearchReq.class, DEFAULT_INSTANCE);
  }

  public static DlVoiceStore$RpcVoiceSearchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceSearchReq> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceSearchReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
