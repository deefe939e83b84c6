package hello.dl_voice_core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceCore$VoiceCovertContextResp extends
        com.google.protobuf.GeneratedMessageLite<
                DlVoiceCore$VoiceCovertContextResp, DlVoiceCore$VoiceCovertContextResp.Builder> implements
        DlVoiceCore$VoiceCovertContextRespOrBuilder {
  public static final int SEQID_FIELD_NUMBER = 1;
  public static final int RESCODE_FIELD_NUMBER = 2;
  public static final int CONTEXT_FIELD_NUMBER = 3;
  public static final int MSG_FIELD_NUMBER = 4;

  private int seqid_;
  private int rescode_;
  private java.lang.String context_;
  private java.lang.String msg_;

  private DlVoiceCore$VoiceCovertContextResp() {
    context_ = "";
    msg_ = "";
  }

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

  @java.lang.Override
  public java.lang.String getContext() {
    return context_;
  }

  @java.lang.Override
  public com.google.protobuf.ByteString getContextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }

  private void setContext(java.lang.String value) {
    value.getClass();
    context_ = value;
  }

  private void clearContext() {
    context_ = getDefaultInstance().getContext();
  }

  private void setContextBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();
  }

  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }

  @java.lang.Override
  public com.google.protobuf.ByteString getMsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }

  private void setMsg(java.lang.String value) {
    value.getClass();
    msg_ = value;
  }

  private void clearMsg() {
    msg_ = getDefaultInstance().getMsg();
  }

  private void setMsgBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceCore$VoiceCovertContextResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DlVoiceCore$VoiceCovertContextResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          DlVoiceCore$VoiceCovertContextResp, Builder> implements
      DlVoiceCore$VoiceCovertContextRespOrBuilder {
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

    public java.lang.String getContext() {
      return instance.getContext();
    }

    @java.lang.Override

    public com.google.protobuf.ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }

    public Builder setContext(
        java.lang.String value) {
      copyOnWrite();
      instance.setContext(value);
      return this;
    }

    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }

    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    @java.lang.Override

    public java.lang.String getMsg() {
      return instance.getMsg();
    }

    @java.lang.Override

    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }

    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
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
        return new DlVoiceCore$VoiceCovertContextResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "seqid_",
            "rescode_",
            "context_",
            "msg_",
          };
          // Encoded field layout for the four fields listed above
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextResp> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceCore$VoiceCovertContextResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceCore$VoiceCovertContextResp>(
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


  private static final DlVoiceCore$VoiceCovertContextResp DEFAULT_INSTANCE;
  static {
    DlVoiceCore$VoiceCovertContextResp defaultInstance = new DlVoiceCore$VoiceCovertContextResp();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DlVoiceCore$VoiceCovertContextResp.class, defaultInstance);
  }

  public static DlVoiceCore$VoiceCovertContextResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextResp> PARSER;

  public static com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
