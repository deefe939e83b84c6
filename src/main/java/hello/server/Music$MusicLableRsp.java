package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public  final class Music$MusicLableRsp extends
    GeneratedMessageLite<
        Music$MusicLableRsp, Music$MusicLableRsp.Builder> implements
    Music$MusicLableRspOrBuilder {
  private Music$MusicLableRsp() {
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    
    code_ = value;
  }
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int LABEL_ID_FIELD_NUMBER = 2;
  private int labelId_;
  @java.lang.Override
  public int getLabelId() {
    return labelId_;
  }
  private void setLabelId(int value) {
    
    labelId_ = value;
  }
  private void clearLabelId() {
    
    labelId_ = 0;
  }

  public static Music$MusicLableRsp parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicLableRsp parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicLableRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicLableRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicLableRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicLableRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicLableRsp parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MusicLableRsp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MusicLableRsp parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$MusicLableRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MusicLableRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MusicLableRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$MusicLableRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$MusicLableRsp, Builder> implements
      Music$MusicLableRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @java.lang.Override
    public int getLabelId() {
      return instance.getLabelId();
    }
    public Builder setLabelId(int value) {
      copyOnWrite();
      instance.setLabelId(value);
      return this;
    }
    public Builder clearLabelId() {
      copyOnWrite();
      instance.clearLabelId();
      return this;
    }

  }
  // Hook through which the lite runtime creates instances, builders and parsers.
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Music$MusicLableRsp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "labelId_",
          };
          // Field layout in the lite runtime's message info format.
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b" +
              "\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Music$MusicLableRsp> parser = PARSER;
        if (parser == null) {
          synchronized (Music$MusicLableRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Music$MusicLableRsp>(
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


  private static final Music$MusicLableRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$MusicLableRsp();
    GeneratedMessageLite.registerDefaultInstance(
      Music$MusicLableRsp.class, DEFAULT_INSTANCE);
  }

  public static Music$MusicLableRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Music$MusicLableRsp> PARSER;

  public static com.google.protobuf.Parser<Music$MusicLableRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
