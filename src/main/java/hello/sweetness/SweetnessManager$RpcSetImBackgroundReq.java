package hello.sweetness;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$RpcSetImBackgroundReq extends
    GeneratedMessageLite<
        SweetnessManager$RpcSetImBackgroundReq, SweetnessManager$RpcSetImBackgroundReq.Builder> implements
    SweetnessManager$RpcSetImBackgroundReqOrBuilder {
  private SweetnessManager$RpcSetImBackgroundReq() {
    requestSource_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * @return The seqid.
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * @param value The seqid to set.
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int MY_UID_FIELD_NUMBER = 2;
  private int myUid_;
  /**
   * @return The myUid.
   */
  @java.lang.Override
  public int getMyUid() {
    return myUid_;
  }
  /**
   * @param value The myUid to set.
   */
  private void setMyUid(int value) {
    
    myUid_ = value;
  }
  private void clearMyUid() {
    
    myUid_ = 0;
  }

  public static final int FRIEND_UID_FIELD_NUMBER = 3;
  private int friendUid_;
  /**
   * @return The friendUid.
   */
  @java.lang.Override
  public int getFriendUid() {
    return friendUid_;
  }
  /**
   * @param value The friendUid to set.
   */
  private void setFriendUid(int value) {
    
    friendUid_ = value;
  }
  private void clearFriendUid() {
    
    friendUid_ = 0;
  }

  public static final int BACKGROUND_INFO_FIELD_NUMBER = 4;
  private SweetnessManager$BackgroundInfo backgroundInfo_;
  /**
   * @return Whether the backgroundInfo field is set.
   */
  @java.lang.Override
  public boolean hasBackgroundInfo() {
    return backgroundInfo_ != null;
  }
  /**
   * @return The backgroundInfo.
   */
  @java.lang.Override
  public SweetnessManager$BackgroundInfo getBackgroundInfo() {
    return backgroundInfo_ == null ? SweetnessManager$BackgroundInfo.getDefaultInstance() : backgroundInfo_;
  }
  /**
   * @param value The backgroundInfo to set.
   */
  private void setBackgroundInfo(SweetnessManager$BackgroundInfo value) {
    value.getClass();
  backgroundInfo_ = value;
    
    }
  /**
   * @param value The backgroundInfo to merge.
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBackgroundInfo(SweetnessManager$BackgroundInfo value) {
    value.getClass();
  if (backgroundInfo_ != null &&
        backgroundInfo_ != SweetnessManager$BackgroundInfo.getDefaultInstance()) {
      backgroundInfo_ =
        SweetnessManager$BackgroundInfo.newBuilder(backgroundInfo_).mergeFrom(value).buildPartial();
    } else {
      backgroundInfo_ = value;
    }
    
  }
  private void clearBackgroundInfo() {  backgroundInfo_ = null;
    
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
  private java.lang.String requestSource_;
  /**
   * @return The requestSource.
   */
  @java.lang.Override
  public java.lang.String getRequestSource() {
    return requestSource_;
  }
  /**
   * @return The bytes for requestSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * @param value The requestSource to set.
   */
  private void setRequestSource(
      java.lang.String value) {
    value.getClass();
  
    requestSource_ = value;
  }
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * @param value The bytes for requestSource to set.
   */
  private void setRequestSourceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();
    
  }

  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SweetnessManager$RpcSetImBackgroundReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SweetnessManager$RpcSetImBackgroundReq, Builder> implements
      SweetnessManager$RpcSetImBackgroundReqOrBuilder {
    // Construct using SweetnessManager$RpcSetImBackgroundReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The seqid.
     */
    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * @param value The seqid to set.
     * @return This builder for chaining.
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * @return The myUid.
     */
    @java.lang.Override
    public int getMyUid() {
      return instance.getMyUid();
    }
    /**
     * @param value The myUid to set.
     * @return This builder for chaining.
     */
    public Builder setMyUid(int value) {
      copyOnWrite();
      instance.setMyUid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMyUid() {
      copyOnWrite();
      instance.clearMyUid();
      return this;
    }

    /**
     * @return The friendUid.
     */
    @java.lang.Override
    public int getFriendUid() {
      return instance.getFriendUid();
    }
    /**
     * @param value The friendUid to set.
     * @return This builder for chaining.
     */
    public Builder setFriendUid(int value) {
      copyOnWrite();
      instance.setFriendUid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFriendUid() {
      copyOnWrite();
      instance.clearFriendUid();
      return this;
    }

    /**
     * @return Whether the backgroundInfo field is set.
     */
    @java.lang.Override
    public boolean hasBackgroundInfo() {
      return instance.hasBackgroundInfo();
    }
    /**
     * @return The backgroundInfo.
     */
    @java.lang.Override
    public SweetnessManager$BackgroundInfo getBackgroundInfo() {
      return instance.getBackgroundInfo();
    }
    /**
     * @param value The backgroundInfo to set.
     */
    public Builder setBackgroundInfo(SweetnessManager$BackgroundInfo value) {
      copyOnWrite();
      instance.setBackgroundInfo(value);
      return this;
      }
    /**
     * @param builderForValue The builder instance for the backgroundInfo to set.
     */
    public Builder setBackgroundInfo(
        SweetnessManager$BackgroundInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setBackgroundInfo(builderForValue.build());
      return this;
    }
    /**
     * @param value The backgroundInfo to merge.
     * @return This builder for chaining.
     */
    public Builder mergeBackgroundInfo(SweetnessManager$BackgroundInfo value) {
      copyOnWrite();
      instance.mergeBackgroundInfo(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearBackgroundInfo() { copyOnWrite();
      instance.clearBackgroundInfo();
      return this;
    }

    /**
     * @return The requestSource.
     */
    @java.lang.Override
    public java.lang.String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * @return The bytes for requestSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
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
     * @return This builder for chaining.
     */
    public Builder clearRequestSource() {
      copyOnWrite();
      instance.clearRequestSource();
      return this;
    }
    /**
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
        return new SweetnessManager$RpcSetImBackgroundReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "myUid_",
            "friendUid_",
            "backgroundInfo_",
            "requestSource_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b\u0003\u000b\u0004\t\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SweetnessManager$RpcSetImBackgroundReq> parser = PARSER;
        if (parser == null) {
          synchronized (SweetnessManager$RpcSetImBackgroundReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SweetnessManager$RpcSetImBackgroundReq>(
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


  private static final SweetnessManager$RpcSetImBackgroundReq DEFAULT_INSTANCE;
  static {
    SweetnessManager$RpcSetImBackgroundReq defaultInstance = new SweetnessManager$RpcSetImBackgroundReq();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SweetnessManager$RpcSetImBackgroundReq.class, defaultInstance);
  }

  public static SweetnessManager$RpcSetImBackgroundReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SweetnessManager$RpcSetImBackgroundReq> PARSER;

  public static Parser<SweetnessManager$RpcSetImBackgroundReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
