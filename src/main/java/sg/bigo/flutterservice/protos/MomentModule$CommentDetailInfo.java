package sg.bigo.flutterservice.protos;

public final class MomentModule$CommentDetailInfo extends
    com.google.protobuf.GeneratedMessageLite<
        MomentModule$CommentDetailInfo, MomentModule$CommentDetailInfo.Builder> implements
    MomentModule$CommentDetailInfoOrBuilder {
  private MomentModule$CommentDetailInfo() {
    extra_ = com.google.protobuf.MapFieldLite.emptyMapField();

    content_ = "";
  }

  public static final int POSTOWNER_FIELD_NUMBER = 1;
  private int postOwner_;
  /**
   * <code>int32 postOwner = 1;</code>
   * @return The postOwner.
   */
  @Override
  public int getPostOwner() {
    return postOwner_;
  }
  private void setPostOwner(int value) {

    postOwner_ = value;
  }
  private void clearPostOwner()  {

    postOwner_ = 0;
  }

  public static final int POSTID_FIELD_NUMBER = 2;
  private long postId_;
  /**
   * <code>int64 postId = 2;</code>
   * @return The postId.
   */
  @Override
  public long getPostId() {
    return postId_;
  }
  private void setPostId(long value) {

    postId_ = value;
  }
  private void clearPostId()  {

    postId_ = 0L;
  }

  public static final int COMMENTID_FIELD_NUMBER = 3;
  private long commentId_;
  /**
   * <code>int64 commentId = 3;</code>
   * @return The commentId.
   */
  @Override
  public long getCommentId() {
    return commentId_;
  }
  private void setCommentId(long value) {

    commentId_ = value;
  }
  private void clearCommentId()  {

    commentId_ = 0L;
  }

  public static final int PRIORCOMMENTID_FIELD_NUMBER = 4;
  private long priorCommentId_;
  /**
   * <code>int64 priorCommentId = 4;</code>
   * @return The priorCommentId.
   */
  @Override
  public long getPriorCommentId() {
    return priorCommentId_;
  }
  private void setPriorCommentId(long value) {

    priorCommentId_ = value;
  }
  private void clearPriorCommentId()  {

    priorCommentId_ = 0L;
  }

  public static final int SENDERUID_FIELD_NUMBER = 5;
  private int senderUid_;
  /**
   * <code>int32 senderUid = 5;</code>
   * @return The senderUid.
   */
  @Override
  public int getSenderUid() {
    return senderUid_;
  }
  private void setSenderUid(int value) {

    senderUid_ = value;
  }
  private void clearSenderUid()  {

    senderUid_ = 0;
  }

  public static final int PRIORUID_FIELD_NUMBER = 6;
  private int priorUid_;
  /**
   * <code>int32 priorUid = 6;</code>
   * @return The priorUid.
   */
  @Override
  public int getPriorUid() {
    return priorUid_;
  }
  private void setPriorUid(int value) {

    priorUid_ = value;
  }
  private void clearPriorUid()  {

    priorUid_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_;
  /**
   * <code>int32 status = 7;</code>
   * @return The status.
   */
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {

    status_ = value;
  }
  private void clearStatus()  {

    status_ = 0;
  }

  public static final int CREATEAT_FIELD_NUMBER = 8;
  private long createAt_;
  /**
   * <code>int64 createAt = 8;</code>
   * @return The createAt.
   */
  @Override
  public long getCreateAt() {
    return createAt_;
  }
  private void setCreateAt(long value) {

    createAt_ = value;
  }
  private void clearCreateAt()  {

    createAt_ = 0L;
  }

  public static final int CONTENT_FIELD_NUMBER = 9;
  private String content_;
  /**
   * <code>string content = 9;</code>
   * @return The content.
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 9;</code>
   * @return The bytes for content.
   */
  @Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 9;</code>
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }
  /**
   * <code>string content = 9;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 9;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    content_ = value.toStringUtf8();

  }

  public static final int EXTRA_FIELD_NUMBER = 10;
  public static final class ExtraDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> extra_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetExtra() {
    return extra_;
  }

  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableExtra() {
    if (!extra_.isMutable()) {
      extra_ = extra_.mutableCopy();
    }
    return extra_;
  }

  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  @Override

  public int getExtraCount() {
    return internalGetExtra().size();
  }
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */

  @Override

  public boolean containsExtra(
      String key) {
    key.getClass();
    return internalGetExtra().containsKey(key);
  }
  /**
   * Use {@link #getExtraMap()} instead.
   */
  @Override
  @Deprecated

  public java.util.Map<String, String> getExtra() {
    return getExtraMap();
  }
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  @Override

  public java.util.Map<String, String> getExtraMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtra());
  }
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  @Override

  public String getExtraOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetExtra();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  @Override

  public String getExtraOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetExtra();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableExtraMap() {
    return internalGetMutableExtra();
  }

  public static MomentModule$CommentDetailInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$CommentDetailInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$CommentDetailInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentModule$CommentDetailInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentModule$CommentDetailInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentModule$CommentDetailInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(MomentModule$CommentDetailInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          MomentModule$CommentDetailInfo, Builder> implements
      MomentModule$CommentDetailInfoOrBuilder {
    // Construct using sg.bigo.flutterservice.protos.MomentModule$CommentDetailInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 postOwner = 1;</code>
     * @return The postOwner.
     */
    @Override
    public int getPostOwner() {
      return instance.getPostOwner();
    }
    /**
     * <code>int32 postOwner = 1;</code>
     * @param value The postOwner to set.
     * @return This builder for chaining.
     */
    public Builder setPostOwner(int value) {
      copyOnWrite();
      instance.setPostOwner(value);
      return this;
    }
    /**
     * <code>int32 postOwner = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostOwner() {
      copyOnWrite();
      instance.clearPostOwner();
      return this;
    }

    /**
     * <code>int64 postId = 2;</code>
     * @return The postId.
     */
    @Override
    public long getPostId() {
      return instance.getPostId();
    }
    /**
     * <code>int64 postId = 2;</code>
     * @param value The postId to set.
     * @return This builder for chaining.
     */
    public Builder setPostId(long value) {
      copyOnWrite();
      instance.setPostId(value);
      return this;
    }
    /**
     * <code>int64 postId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostId() {
      copyOnWrite();
      instance.clearPostId();
      return this;
    }

    /**
     * <code>int64 commentId = 3;</code>
     * @return The commentId.
     */
    @Override
    public long getCommentId() {
      return instance.getCommentId();
    }
    /**
     * <code>int64 commentId = 3;</code>
     * @param value The commentId to set.
     * @return This builder for chaining.
     */
    public Builder setCommentId(long value) {
      copyOnWrite();
      instance.setCommentId(value);
      return this;
    }
    /**
     * <code>int64 commentId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCommentId() {
      copyOnWrite();
      instance.clearCommentId();
      return this;
    }

    /**
     * <code>int64 priorCommentId = 4;</code>
     * @return The priorCommentId.
     */
    @Override
    public long getPriorCommentId() {
      return instance.getPriorCommentId();
    }
    /**
     * <code>int64 priorCommentId = 4;</code>
     * @param value The priorCommentId to set.
     * @return This builder for chaining.
     */
    public Builder setPriorCommentId(long value) {
      copyOnWrite();
      instance.setPriorCommentId(value);
      return this;
    }
    /**
     * <code>int64 priorCommentId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPriorCommentId() {
      copyOnWrite();
      instance.clearPriorCommentId();
      return this;
    }

    /**
     * <code>int32 senderUid = 5;</code>
     * @return The senderUid.
     */
    @Override
    public int getSenderUid() {
      return instance.getSenderUid();
    }
    /**
     * <code>int32 senderUid = 5;</code>
     * @param value The senderUid to set.
     * @return This builder for chaining.
     */
    public Builder setSenderUid(int value) {
      copyOnWrite();
      instance.setSenderUid(value);
      return this;
    }
    /**
     * <code>int32 senderUid = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderUid() {
      copyOnWrite();
      instance.clearSenderUid();
      return this;
    }

    /**
     * <code>int32 priorUid = 6;</code>
     * @return The priorUid.
     */
    @Override
    public int getPriorUid() {
      return instance.getPriorUid();
    }
    /**
     * <code>int32 priorUid = 6;</code>
     * @param value The priorUid to set.
     * @return This builder for chaining.
     */
    public Builder setPriorUid(int value) {
      copyOnWrite();
      instance.setPriorUid(value);
      return this;
    }
    /**
     * <code>int32 priorUid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPriorUid() {
      copyOnWrite();
      instance.clearPriorUid();
      return this;
    }

    /**
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 7;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int64 createAt = 8;</code>
     * @return The createAt.
     */
    @Override
    public long getCreateAt() {
      return instance.getCreateAt();
    }
    /**
     * <code>int64 createAt = 8;</code>
     * @param value The createAt to set.
     * @return This builder for chaining.
     */
    public Builder setCreateAt(long value) {
      copyOnWrite();
      instance.setCreateAt(value);
      return this;
    }
    /**
     * <code>int64 createAt = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateAt() {
      copyOnWrite();
      instance.clearCreateAt();
      return this;
    }

    /**
     * <code>string content = 9;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 9;</code>
     * @return The bytes for content.
     */
    @Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 9;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 9;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    @Override

    public int getExtraCount() {
      return instance.getExtraMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */
    @Override

    public boolean containsExtra(
        String key) {
      key.getClass();
      return instance.getExtraMap().containsKey(key);
    }

    public Builder clearExtra() {
      copyOnWrite();
      instance.getMutableExtraMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */

    public Builder removeExtra(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableExtraMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getExtra() {
      return getExtraMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */
    @Override

    public java.util.Map<String, String> getExtraMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExtraMap());
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */
    @Override

    public String getExtraOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtraMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */
    @Override

    public String getExtraOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtraMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putExtra(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableExtraMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 10;</code>
     */

    public Builder putAllExtra(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableExtraMap().putAll(values);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MomentModule$CommentDetailInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "postOwner_",
            "postId_",
            "commentId_",
            "priorCommentId_",
            "senderUid_",
            "priorUid_",
            "status_",
            "createAt_",
            "content_",
            "extra_",
            ExtraDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0001\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0002" +
              "\u0004\u0002\u0005\u0004\u0006\u0004\u0007\u0004\b\u0002\t\u0208\n2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MomentModule$CommentDetailInfo> parser = PARSER;
        if (parser == null) {
          synchronized (MomentModule$CommentDetailInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MomentModule$CommentDetailInfo>(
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


  private static final MomentModule$CommentDetailInfo DEFAULT_INSTANCE;
  static {
    MomentModule$CommentDetailInfo defaultInstance = new MomentModule$CommentDetailInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MomentModule$CommentDetailInfo.class, defaultInstance);
  }

  public static MomentModule$CommentDetailInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MomentModule$CommentDetailInfo> PARSER;

  public static com.google.protobuf.Parser<MomentModule$CommentDetailInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
