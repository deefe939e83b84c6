package hello.masked_friend_proxy;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public  final class MaskedFriendProxy$BlockReq extends
    GeneratedMessageLite<MaskedFriendProxy$BlockReq,
        MaskedFriendProxy$BlockReq.Builder> implements
    MaskedFriendProxy$BlockReqOrBuilder {
  private MaskedFriendProxy$BlockReq() {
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

  public static final int TARGET_UID_FIELD_NUMBER = 2;
  private int targetUid_;
  @java.lang.Override
  public int getTargetUid() {
    return targetUid_;
  }
  private void setTargetUid(int value) {
    
    targetUid_ = value;
  }
  private void clearTargetUid() {
    
    targetUid_ = 0;
  }

  public static final int ACTION_FIELD_NUMBER = 3;
  private int action_;
  @java.lang.Override
  public int getActionValue() {
    return action_;
  }
  private void setActionValue(int value) {
      action_ = value;
  }
  /**
   * Returns UNRECOGNIZED when the stored number has no matching constant.
   */
  @java.lang.Override
  public MaskedFriendProxy$Block_Action getAction() {
    MaskedFriendProxy$Block_Action result = MaskedFriendProxy$Block_Action.forNumber(action_);
    return result == null ? MaskedFriendProxy$Block_Action.UNRECOGNIZED : result;
  }
  private void setAction(MaskedFriendProxy$Block_Action value) {
    action_ = value.getNumber();
    
  }
  private void clearAction() {
    
    action_ = 0;
  }

  public static MaskedFriendProxy$BlockReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MaskedFriendProxy$BlockReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MaskedFriendProxy$BlockReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MaskedFriendProxy$BlockReq, Builder> implements
      MaskedFriendProxy$BlockReqOrBuilder {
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
    public int getTargetUid() {
      return instance.getTargetUid();
    }
    public Builder setTargetUid(int value) {
      copyOnWrite();
      instance.setTargetUid(value);
      return this;
    }
    public Builder clearTargetUid() {
      copyOnWrite();
      instance.clearTargetUid();
      return this;
    }

    @java.lang.Override
    public int getActionValue() {
      return instance.getActionValue();
    }
    public Builder setActionValue(int value) {
      copyOnWrite();
      instance.setActionValue(value);
      return this;
    }
    @java.lang.Override
    public MaskedFriendProxy$Block_Action getAction() {
      return instance.getAction();
    }
    public Builder setAction(MaskedFriendProxy$Block_Action value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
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
            "targetUid_",
            "action_",
          };
          // Field layout descriptor read by the lite runtime
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b\u0003\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MaskedFriendProxy$BlockReq();
      }
      case 4: {
        return new Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<MaskedFriendProxy$BlockReq> parser = PARSER;
        if (parser == null) {
          synchronized (MaskedFriendProxy$BlockReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MaskedFriendProxy$BlockReq>(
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


  private static final MaskedFriendProxy$BlockReq DEFAULT_INSTANCE;
  static {
    MaskedFriendProxy$BlockReq defaultInstance = new MaskedFriendProxy$BlockReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MaskedFriendProxy$BlockReq.class, defaultInstance);
  }

  public static MaskedFriendProxy$BlockReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MaskedFriendProxy$BlockReq> PARSER;

  public static Parser<MaskedFriendProxy$BlockReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
