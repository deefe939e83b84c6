package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;

public final class DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq extends
    GeneratedMessageLite<
        DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq, DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq.Builder>
    implements DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReqOrBuilder {
  private DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq() {
    timbrePkgIds_ = emptyLongList();
    requestSource_ = "";
  }

  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  @java.lang.Override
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
    
    seqid_ = 0;
  }

  public static final int APPID_FIELD_NUMBER = 2;
  private int appid_;
  /**
   * <code>uint32 appid = 2;</code>
   * @return The appid.
   */
  @java.lang.Override
  public int getAppid() {
    return appid_;
  }
  /**
   * <code>uint32 appid = 2;</code>
   * @param value The appid to set.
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
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 3;</code>
   * @param value The uid to set.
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

  public static final int TIMBRE_PKG_IDS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.LongList timbrePkgIds_;
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @return A list containing the timbrePkgIds.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getTimbrePkgIdsList() {
    return timbrePkgIds_;
  }
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @return The count of timbrePkgIds.
   */
  @java.lang.Override
  public int getTimbrePkgIdsCount() {
    return timbrePkgIds_.size();
  }
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @param index The index of the element to return.
   * @return The timbrePkgIds at the given index.
   */
  @java.lang.Override
  public long getTimbrePkgIds(int index) {
    return timbrePkgIds_.getLong(index);
  }
  private int timbrePkgIdsMemoizedSerializedSize = -1;
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @param index The index to set the value at.
   * @param value The timbrePkgIds to set.
   */
  private void setTimbrePkgIds(
      int index, long value) {
    ensureTimbrePkgIdsIsMutable();
    timbrePkgIds_.setLong(index, value);
  }
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @param value The timbrePkgIds to add.
   */
  private void addTimbrePkgIds(long value) {
    ensureTimbrePkgIdsIsMutable();
    timbrePkgIds_.addLong(value);
  }
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @param values The timbrePkgIds to add.
   */
  private void addAllTimbrePkgIds(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureTimbrePkgIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, timbrePkgIds_);
  }
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   */
  private void clearTimbrePkgIds() {
    timbrePkgIds_ = emptyLongList();
  }
  private void ensureTimbrePkgIdsIsMutable() {
    com.google.protobuf.Internal.LongList tmp = timbrePkgIds_;
    if (!tmp.isModifiable()) {
      timbrePkgIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
  private java.lang.String requestSource_;
  /**
   * <code>string request_source = 5;</code>
   * @return The requestSource.
   */
  @java.lang.Override
  public java.lang.String getRequestSource() {
    return requestSource_;
  }
  /**
   * <code>string request_source = 5;</code>
   * @return The bytes for requestSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * <code>string request_source = 5;</code>
   * @param value The requestSource to set.
   */
  private void setRequestSource(
      java.lang.String value) {
    value.getClass();
  
    requestSource_ = value;
  }
  /**
   * <code>string request_source = 5;</code>
   */
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * <code>string request_source = 5;</code>
   * @param value The bytes for requestSource to set.
   */
  private void setRequestSourceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();
    
  }

  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq, Builder> implements
      dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReqOrBuilder {
    // Construct using dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @java.lang.Override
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
     * <code>uint32 appid = 2;</code>
     * @return The appid.
     */
    @java.lang.Override
    public int getAppid() {
      return instance.getAppid();
    }
    /**
     * <code>uint32 appid = 2;</code>
     * @param value The appid to set.
     * @return This builder for chaining.
     */
    public Builder setAppid(int value) {
      copyOnWrite();
      instance.setAppid(value);
      return this;
    }
    /**
     * <code>uint32 appid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppid() {
      copyOnWrite();
      instance.clearAppid();
      return this;
    }

    /**
     * <code>uint64 uid = 3;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 3;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @return A list containing the timbrePkgIds.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getTimbrePkgIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getTimbrePkgIdsList());
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @return The count of timbrePkgIds.
     */
    @java.lang.Override
    public int getTimbrePkgIdsCount() {
      return instance.getTimbrePkgIdsCount();
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @param index The index of the element to return.
     * @return The timbrePkgIds at the given index.
     */
    @java.lang.Override
    public long getTimbrePkgIds(int index) {
      return instance.getTimbrePkgIds(index);
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @param value The timbrePkgIds to set.
     * @return This builder for chaining.
     */
    public Builder setTimbrePkgIds(
        int index, long value) {
      copyOnWrite();
      instance.setTimbrePkgIds(index, value);
      return this;
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @param value The timbrePkgIds to add.
     * @return This builder for chaining.
     */
    public Builder addTimbrePkgIds(long value) {
      copyOnWrite();
      instance.addTimbrePkgIds(value);
      return this;
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @param values The timbrePkgIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllTimbrePkgIds(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllTimbrePkgIds(values);
      return this;
    }
    /**
     * <code>repeated int64 timbre_pkg_ids = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimbrePkgIds() {
      copyOnWrite();
      instance.clearTimbrePkgIds();
      return this;
    }

    /**
     * <code>string request_source = 5;</code>
     * @return The requestSource.
     */
    @java.lang.Override
    public java.lang.String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * <code>string request_source = 5;</code>
     * @return The bytes for requestSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
     * <code>string request_source = 5;</code>
     * @param value The requestSource to set.
     * @return This builder for chaining.
     */
    public Builder setRequestSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setRequestSource(value);
      return this;
    }
    /**
     * <code>string request_source = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestSource() {
      copyOnWrite();
      instance.clearRequestSource();
      return this;
    }
    /**
     * <code>string request_source = 5;</code>
     * @param value The bytes for requestSource to set.
     * @return This builder for chaining.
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
        return new dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "appid_",
            "uid_",
            "timbrePkgIds_",
            "requestSource_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u0003\u0004&\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq>(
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


  private static final dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq DEFAULT_INSTANCE;
  static {
    DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq defaultInstance = new DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq.class, defaultInstance);
  }

  public static dl.voice_store.DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
