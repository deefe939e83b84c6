package hello.highlight;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code hello.highlight.GetHighlightRequest}
 */
public  final class HighlightMoment$GetHighlightRequest extends
    GeneratedMessageLite<
        HighlightMoment$GetHighlightRequest, HighlightMoment$GetHighlightRequest.Builder> implements
    //@@protoc_insertion_point(message_implements:hello.highlight.GetHighlightRequest)
    HighlightMoment$GetHighlightRequestOrBuilder {
  private HighlightMoment$GetHighlightRequest() {
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <pre>
   *序号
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
   *序号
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
   *序号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int FROM_UID_FIELD_NUMBER = 2;
  private int fromUid_;
  /**
   * <pre>
   *查询人id
   * </pre>
   *
   * <code>uint32 from_uid = 2;</code>
   * @return The fromUid.
   */
  @java.lang.Override
  public int getFromUid() {
    return fromUid_;
  }
  /**
   * <pre>
   *查询人id
   * </pre>
   *
   * <code>uint32 from_uid = 2;</code>
   * @param value The fromUid to set.
   */
  private void setFromUid(int value) {
    
    fromUid_ = value;
  }
  /**
   * <pre>
   *查询人id
   * </pre>
   *
   * <code>uint32 from_uid = 2;</code>
   */
  private void clearFromUid() {
    
    fromUid_ = 0;
  }

  public static final int TARGET_UID_FIELD_NUMBER = 3;
  private int targetUid_;
  /**
   * <pre>
   *被查询人id
   * </pre>
   *
   * <code>uint32 target_uid = 3;</code>
   * @return The targetUid.
   */
  @java.lang.Override
  public int getTargetUid() {
    return targetUid_;
  }
  /**
   * <pre>
   *被查询人id
   * </pre>
   *
   * <code>uint32 target_uid = 3;</code>
   * @param value The targetUid to set.
   */
  private void setTargetUid(int value) {
    
    targetUid_ = value;
  }
  /**
   * <pre>
   *被查询人id
   * </pre>
   *
   * <code>uint32 target_uid = 3;</code>
   */
  private void clearTargetUid() {
    
    targetUid_ = 0;
  }

  public static final int SORT_TYPE_FIELD_NUMBER = 4;
  private int sortType_;
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @return The enum numeric value on the wire for sortType.
   */
  @java.lang.Override
  public int getSortTypeValue() {
    return sortType_;
  }
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @return The sortType.
   */
  @java.lang.Override
  public hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE getSortType() {
    hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE result = hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE.forNumber(sortType_);
    return result == null ? hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @param value The enum numeric value on the wire for sortType to set.
   */
  private void setSortTypeValue(int value) {
      sortType_ = value;
  }
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @param value The sortType to set.
   */
  private void setSortType(hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE value) {
    
    sortType_ = value.getNumber();
  }
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   */
  private void clearSortType() {
    
    sortType_ = 0;
  }

  public static final int FROM_FIELD_NUMBER = 5;
  private int from_;
  /**
   * <pre>
   *起始位置
   * </pre>
   *
   * <code>uint32 from = 5;</code>
   * @return The from.
   */
  @java.lang.Override
  public int getFrom() {
    return from_;
  }
  /**
   * <pre>
   *起始位置
   * </pre>
   *
   * <code>uint32 from = 5;</code>
   * @param value The from to set.
   */
  private void setFrom(int value) {
    
    from_ = value;
  }
  /**
   * <pre>
   *起始位置
   * </pre>
   *
   * <code>uint32 from = 5;</code>
   */
  private void clearFrom() {
    
    from_ = 0;
  }

  public static final int SIZE_FIELD_NUMBER = 6;
  private int size_;
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 size = 6;</code>
   * @return The size.
   */
  @java.lang.Override
  public int getSize() {
    return size_;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 size = 6;</code>
   * @param value The size to set.
   */
  private void setSize(int value) {
    
    size_ = value;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 size = 6;</code>
   */
  private void clearSize() {
    
    size_ = 0;
  }

  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static hello.highlight.HighlightMoment$GetHighlightRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(hello.highlight.HighlightMoment$GetHighlightRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code hello.highlight.GetHighlightRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        hello.highlight.HighlightMoment$GetHighlightRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:hello.highlight.GetHighlightRequest)
      hello.highlight.HighlightMoment$GetHighlightRequestOrBuilder {
    // Construct using hello.highlight.HighlightMoment$GetHighlightRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *序号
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
     *序号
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
     *序号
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
     * <pre>
     *查询人id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     * @return The fromUid.
     */
    @java.lang.Override
    public int getFromUid() {
      return instance.getFromUid();
    }
    /**
     * <pre>
     *查询人id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     * @param value The fromUid to set.
     * @return This builder for chaining.
     */
    public Builder setFromUid(int value) {
      copyOnWrite();
      instance.setFromUid(value);
      return this;
    }
    /**
     * <pre>
     *查询人id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFromUid() {
      copyOnWrite();
      instance.clearFromUid();
      return this;
    }

    /**
     * <pre>
     *被查询人id
     * </pre>
     *
     * <code>uint32 target_uid = 3;</code>
     * @return The targetUid.
     */
    @java.lang.Override
    public int getTargetUid() {
      return instance.getTargetUid();
    }
    /**
     * <pre>
     *被查询人id
     * </pre>
     *
     * <code>uint32 target_uid = 3;</code>
     * @param value The targetUid to set.
     * @return This builder for chaining.
     */
    public Builder setTargetUid(int value) {
      copyOnWrite();
      instance.setTargetUid(value);
      return this;
    }
    /**
     * <pre>
     *被查询人id
     * </pre>
     *
     * <code>uint32 target_uid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTargetUid() {
      copyOnWrite();
      instance.clearTargetUid();
      return this;
    }

    /**
     * <pre>
     *排序规则
     * </pre>
     *
     * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
     * @return The enum numeric value on the wire for sortType.
     */
    @java.lang.Override
    public int getSortTypeValue() {
      return instance.getSortTypeValue();
    }
    /**
     * <pre>
     *排序规则
     * </pre>
     *
     * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
     * @param value The enum numeric value on the wire for sortType to set.
     * @return This builder for chaining.
     */
    public Builder setSortTypeValue(int value) {
      copyOnWrite();
      instance.setSortTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *排序规则
     * </pre>
     *
     * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
     * @return The sortType.
     */
    @java.lang.Override
    public hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE getSortType() {
      return instance.getSortType();
    }
    /**
     * <pre>
     *排序规则
     * </pre>
     *
     * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
     * @param value The sortType to set.
     * @return This builder for chaining.
     */
    public Builder setSortType(hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE value) {
      copyOnWrite();
      instance.setSortType(value);
      return this;
    }
    /**
     * <pre>
     *排序规则
     * </pre>
     *
     * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSortType() {
      copyOnWrite();
      instance.clearSortType();
      return this;
    }

    /**
     * <pre>
     *起始位置
     * </pre>
     *
     * <code>uint32 from = 5;</code>
     * @return The from.
     */
    @java.lang.Override
    public int getFrom() {
      return instance.getFrom();
    }
    /**
     * <pre>
     *起始位置
     * </pre>
     *
     * <code>uint32 from = 5;</code>
     * @param value The from to set.
     * @return This builder for chaining.
     */
    public Builder setFrom(int value) {
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }
    /**
     * <pre>
     *起始位置
     * </pre>
     *
     * <code>uint32 from = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFrom() {
      copyOnWrite();
      instance.clearFrom();
      return this;
    }

    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 size = 6;</code>
     * @return The size.
     */
    @java.lang.Override
    public int getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 size = 6;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(int value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 size = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:hello.highlight.GetHighlightRequest)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new hello.highlight.HighlightMoment$GetHighlightRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "fromUid_",
            "targetUid_",
            "sortType_",
            "from_",
            "size_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
              "\u000b\u0004\f\u0005\u000b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<hello.highlight.HighlightMoment$GetHighlightRequest> parser = PARSER;
        if (parser == null) {
          synchronized (hello.highlight.HighlightMoment$GetHighlightRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<hello.highlight.HighlightMoment$GetHighlightRequest>(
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


  // @@protoc_insertion_point(class_scope:hello.highlight.GetHighlightRequest)
  private static final hello.highlight.HighlightMoment$GetHighlightRequest DEFAULT_INSTANCE;
  static {
    HighlightMoment$GetHighlightRequest defaultInstance = new HighlightMoment$GetHighlightRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HighlightMoment$GetHighlightRequest.class, defaultInstance);
  }

  public static hello.highlight.HighlightMoment$GetHighlightRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HighlightMoment$GetHighlightRequest> PARSER;

  public static com.google.protobuf.Parser<HighlightMoment$GetHighlightRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
