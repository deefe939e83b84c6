package hello.user_config;

public final class UserConfig$RpcCheckUidTypeReq extends
    com.google.protobuf.GeneratedMessageLite<
        UserConfig$RpcCheckUidTypeReq, UserConfig$RpcCheckUidTypeReq.Builder> implements
    UserConfig$RpcCheckUidTypeReqOrBuilder {
  private UserConfig$RpcCheckUidTypeReq() {
    uids_ = emptyLongList();
    requestSource_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <pre>
   * 流水号/请求ID
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <pre>
   * 流水号/请求ID
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   * @param value The seqid to set.
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  /**
   * <pre>
   * 流水号/请求ID
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>uint64 uid = 2;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int APPID_FIELD_NUMBER = 3;
  private int appid_;
  /**
   * <code>uint32 appid = 3;</code>
   * @return The appid.
   */
  @java.lang.Override
  public int getAppid() {
    return appid_;
  }
  /**
   * <code>uint32 appid = 3;</code>
   * @param value The appid to set.
   */
  private void setAppid(int value) {
    
    appid_ = value;
  }
  /**
   * <code>uint32 appid = 3;</code>
   */
  private void clearAppid() {
    
    appid_ = 0;
  }

  public static final int UIDS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.LongList uids_;
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @return A list containing the uids.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getUidsList() {
    return uids_;
  }
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @return The count of uids.
   */
  @java.lang.Override
  public int getUidsCount() {
    return uids_.size();
  }
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @param index The index of the element to return.
   * @return The uids at the given index.
   */
  @java.lang.Override
  public long getUids(int index) {
    return uids_.getLong(index);
  }
  private int uidsMemoizedSerializedSize = -1;
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @param index The index to set the value at.
   * @param value The uids to set.
   */
  private void setUids(
      int index, long value) {
    ensureUidsIsMutable();
    uids_.setLong(index, value);
  }
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @param value The uids to add.
   */
  private void addUids(long value) {
    ensureUidsIsMutable();
    uids_.addLong(value);
  }
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @param values The uids to add.
   */
  private void addAllUids(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureUidsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uids_);
  }
  /**
   * <code>repeated uint64 uids = 4;</code>
   */
  private void clearUids() {
    uids_ = emptyLongList();
  }
  private void ensureUidsIsMutable() {
    com.google.protobuf.Internal.LongList tmp = uids_;
    if (!tmp.isModifiable()) {
      uids_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
  private java.lang.String requestSource_;
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @return The requestSource.
   */
  @java.lang.Override
  public java.lang.String getRequestSource() {
    return requestSource_;
  }
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @return The bytes for requestSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @param value The requestSource to set.
   */
  private void setRequestSource(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    requestSource_ = value;
  }
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   */
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @param value The bytes for requestSource to set.
   */
  private void setRequestSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();
  }

  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$RpcCheckUidTypeReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$RpcCheckUidTypeReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserConfig$RpcCheckUidTypeReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserConfig$RpcCheckUidTypeReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code UserConfig$RpcCheckUidTypeReq}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserConfig$RpcCheckUidTypeReq, Builder> implements
      UserConfig$RpcCheckUidTypeReqOrBuilder {
    // Construct using UserConfig$RpcCheckUidTypeReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 流水号/请求ID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <pre>
     * 流水号/请求ID
     * </pre>
     *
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
     * <pre>
     * 流水号/请求ID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <code>uint64 uid = 2;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 2;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 appid = 3;</code>
     * @return The appid.
     */
    @java.lang.Override
    public int getAppid() {
      return instance.getAppid();
    }
    /**
     * <code>uint32 appid = 3;</code>
     * @param value The appid to set.
     * @return This builder for chaining.
     */
    public Builder setAppid(int value) {
      copyOnWrite();
      instance.setAppid(value);
      return this;
    }
    /**
     * <code>uint32 appid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppid() {
      copyOnWrite();
      instance.clearAppid();
      return this;
    }

    /**
     * <code>repeated uint64 uids = 4;</code>
     * @return A list containing the uids.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getUidsList() {
      return java.util.Collections.unmodifiableList(
          instance.getUidsList());
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @return The count of uids.
     */
    @java.lang.Override
    public int getUidsCount() {
      return instance.getUidsCount();
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    @java.lang.Override
    public long getUids(int index) {
      return instance.getUids(index);
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @param index The index to set the value at.
     * @param value The uids to set.
     * @return This builder for chaining.
     */
    public Builder setUids(
        int index, long value) {
      copyOnWrite();
      instance.setUids(index, value);
      return this;
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @param value The uids to add.
     * @return This builder for chaining.
     */
    public Builder addUids(long value) {
      copyOnWrite();
      instance.addUids(value);
      return this;
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @param values The uids to add.
     * @return This builder for chaining.
     */
    public Builder addAllUids(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllUids(values);
      return this;
    }
    /**
     * <code>repeated uint64 uids = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUids() {
      copyOnWrite();
      instance.clearUids();
      return this;
    }

    /**
     * <pre>
     * 请求的来源
     * </pre>
     *
     * <code>string request_source = 5;</code>
     * @return The requestSource.
     */
    @java.lang.Override
    public java.lang.String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * <pre>
     * 请求的来源
     * </pre>
     *
     * <code>string request_source = 5;</code>
     * @return The bytes for requestSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
     * <pre>
     * 请求的来源
     * </pre>
     *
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
    /**
     * <pre>
     * 请求的来源
     * </pre>
     *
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
     * <pre>
     * 请求的来源
     * </pre>
     *
     * <code>string request_source = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestSource() {
          copyOnWrite();
          instance.clearRequestSource();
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
        return new UserConfig$RpcCheckUidTypeReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "uid_",
            "appid_",
            "uids_",
            "requestSource_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u0003" +
              "\u0003\u000b\u0004&\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserConfig$RpcCheckUidTypeReq> parser = PARSER;
        if (parser == null) {
          synchronized (UserConfig$RpcCheckUidTypeReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserConfig$RpcCheckUidTypeReq>(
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


  private static final UserConfig$RpcCheckUidTypeReq DEFAULT_INSTANCE;
  static {
    UserConfig$RpcCheckUidTypeReq defaultInstance = new UserConfig$RpcCheckUidTypeReq();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserConfig$RpcCheckUidTypeReq.class, defaultInstance);
  }

  public static UserConfig$RpcCheckUidTypeReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserConfig$RpcCheckUidTypeReq> PARSER;

  public static com.google.protobuf.Parser<UserConfig$RpcCheckUidTypeReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
