package hello.masked_friend_proxy;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public  final class MaskedFriendProxy$BlockRes extends
    GeneratedMessageLite<MaskedFriendProxy$BlockRes,
        MaskedFriendProxy$BlockRes.Builder> implements
    MaskedFriendProxy$BlockResOrBuilder {
  private MaskedFriendProxy$BlockRes() {
  }
  public static final int SEQ_ID_FIELD_NUMBER = 1;
  private int seqId_;
  @java.lang.Override
  public int getSeqId() {
    return seqId_;
  }
  private void setSeqId(int value) {
    
    seqId_ = value;
  }
  private void clearSeqId() {
    
    seqId_ = 0;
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

  public static MaskedFriendProxy$BlockRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockRes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MaskedFriendProxy$BlockRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MaskedFriendProxy$BlockRes, Builder> implements
      MaskedFriendProxy$BlockResOrBuilder {
    // Used by dynamicMethod to create a builder from outside this class
    public Builder(DefaultConstructorMarker marker) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getSeqId() {
      return instance.getSeqId();
    }
    public Builder setSeqId(int value) {
      copyOnWrite();
      instance.setSeqId(value);
      return this;
    }
    public Builder clearSeqId() {
      copyOnWrite();
      instance.clearSeqId();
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

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatches on the position of the requested operation in MethodToInvoke
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqId_",
            "rescode_",
          };
          // Field layout descriptor read by the lite runtime
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MaskedFriendProxy$BlockRes();
      }
      case 4: {
        return new Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<MaskedFriendProxy$BlockRes> parser = PARSER;
        if (parser == null) {
          synchronized (MaskedFriendProxy$BlockRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MaskedFriendProxy$BlockRes>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final MaskedFriendProxy$BlockRes DEFAULT_INSTANCE;
  static {
    MaskedFriendProxy$BlockRes defaultInstance = new MaskedFriendProxy$BlockRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MaskedFriendProxy$BlockRes.class, defaultInstance);
  }

  public static MaskedFriendProxy$BlockRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MaskedFriendProxy$BlockRes> PARSER;

  public static Parser<MaskedFriendProxy$BlockRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
