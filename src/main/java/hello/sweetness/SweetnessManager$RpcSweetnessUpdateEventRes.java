package hello.sweetness;

import com.google.protobuf.GeneratedMessageLite;

public final class SweetnessManager$RpcSweetnessUpdateEventRes extends
    GeneratedMessageLite<
        SweetnessManager$RpcSweetnessUpdateEventRes, SweetnessManager$RpcSweetnessUpdateEventRes.Builder> implements
    SweetnessManager$RpcSweetnessUpdateEventResOrBuilder {
  private SweetnessManager$RpcSweetnessUpdateEventRes() {
    information_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  @java.lang.Override

  public int getSeqid() {
    return seqid_;
  }
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  @java.lang.Override

  public int getRescode() {
    return rescode_;
  }
  private void setRescode(int value) {
      rescode_ = value;
  }
  private void clearRescode() {
    
    rescode_ = 0;
  }

  public static final int INFORMATION_FIELD_NUMBER = 3;
  private String information_;
  @java.lang.Override
  public String getInformation() {
    return information_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInformationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(information_);
  }
  private void setInformation(
      String value) {
    Class<?> valueClass = value.getClass();
  
    information_ = value;
  }
  private void clearInformation() {
    
    information_ = getDefaultInstance().getInformation();
  }
  private void setInformationBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    information_ = value.toStringUtf8();
    
  }

  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes, Builder> implements
      hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override

    public int getSeqid() {
      return instance.getSeqid();
    }
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    @java.lang.Override
    public int getRescode() {
      return instance.getRescode();
    }
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    @java.lang.Override
    public String getInformation() {
      return instance.getInformation();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInformationBytes() {
      return instance.getInformationBytes();
    }
    public Builder setInformation(
        String value) {
      copyOnWrite();
      instance.setInformation(value);
      return this;
    }
    public Builder clearInformation() {
      copyOnWrite();
      instance.clearInformation();
      return this;
    }
    public Builder setInformationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInformationBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "information_",
          };
          // Schema: seqid_ and rescode_ as uint32, information_ as UTF-8 checked string
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes> parser = PARSER;
        if (parser == null) {
          synchronized (hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes>(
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


  private static final hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes DEFAULT_INSTANCE;
  static {
    SweetnessManager$RpcSweetnessUpdateEventRes defaultInstance = new SweetnessManager$RpcSweetnessUpdateEventRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SweetnessManager$RpcSweetnessUpdateEventRes.class, defaultInstance);
  }

  public static hello.sweetness.SweetnessManager$RpcSweetnessUpdateEventRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SweetnessManager$RpcSweetnessUpdateEventRes> PARSER;

  public static com.google.protobuf.Parser<SweetnessManager$RpcSweetnessUpdateEventRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
