package hello.sweetness;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$RpcSetImBackgroundRes extends
    GeneratedMessageLite<
        SweetnessManager$RpcSetImBackgroundRes, SweetnessManager$RpcSetImBackgroundRes.Builder> implements
    SweetnessManager$RpcSetImBackgroundResOrBuilder {
  private SweetnessManager$RpcSetImBackgroundRes() {
    information_ = "";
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

  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  /**
   * @return The rescode.
   */
  @java.lang.Override
  public int getRescode() {
    return rescode_;
  }
  /**
   * @param value The rescode to set.
   */
  private void setRescode(int value) {
    
    rescode_ = value;
  }
  private void clearRescode() {
    
    rescode_ = 0;
  }

  public static final int INFORMATION_FIELD_NUMBER = 3;
  private java.lang.String information_;
  /**
   * @return The information.
   */
  @java.lang.Override
  public java.lang.String getInformation() {
    return information_;
  }
  /**
   * @return The bytes for information.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInformationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(information_);
  }
  /**
   * @param value The information to set.
   */
  private void setInformation(
      java.lang.String value) {
    value.getClass();
  
    information_ = value;
  }
  private void clearInformation() {
    
    information_ = getDefaultInstance().getInformation();
  }
  /**
   * @param value The bytes for information to set.
   */
  private void setInformationBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    information_ = value.toStringUtf8();
    
  }

  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcSetImBackgroundRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SweetnessManager$RpcSetImBackgroundRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SweetnessManager$RpcSetImBackgroundRes, Builder> implements
      SweetnessManager$RpcSetImBackgroundResOrBuilder {
    // Construct using SweetnessManager$RpcSetImBackgroundRes.newBuilder()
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
     * @return The rescode.
     */
    @java.lang.Override
    public int getRescode() {
      return instance.getRescode();
    }
    /**
     * @param value The rescode to set.
     * @return This builder for chaining.
     */
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    /**
     * @return The information.
     */
    @java.lang.Override
    public java.lang.String getInformation() {
      return instance.getInformation();
    }
    /**
     * @return The bytes for information.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInformationBytes() {
      return instance.getInformationBytes();
    }
    /**
     * @param value The information to set.
     * @return This builder for chaining.
     */
    public Builder setInformation(
        java.lang.String value) {
      copyOnWrite();
      instance.setInformation(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearInformation() {
      copyOnWrite();
      instance.clearInformation();
      return this;
    }
    /**
     * @param value The bytes for information to set.
     * @return This builder for chaining.
     */
    public Builder setInformationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInformationBytes(value);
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
        return new SweetnessManager$RpcSetImBackgroundRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "rescode_",
            "information_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SweetnessManager$RpcSetImBackgroundRes> parser = PARSER;
        if (parser == null) {
          synchronized (SweetnessManager$RpcSetImBackgroundRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SweetnessManager$RpcSetImBackgroundRes>(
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


  private static final SweetnessManager$RpcSetImBackgroundRes DEFAULT_INSTANCE;
  static {
    SweetnessManager$RpcSetImBackgroundRes defaultInstance = new SweetnessManager$RpcSetImBackgroundRes();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SweetnessManager$RpcSetImBackgroundRes.class, defaultInstance);
  }

  public static SweetnessManager$RpcSetImBackgroundRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SweetnessManager$RpcSetImBackgroundRes> PARSER;

  public static Parser<SweetnessManager$RpcSetImBackgroundRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
