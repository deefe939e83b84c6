package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceStore$VoiceClassificationInfo extends
    GeneratedMessageLite<
        DlVoiceStore$VoiceClassificationInfo, DlVoiceStore$VoiceClassificationInfo.Builder> implements
    DlVoiceStore$VoiceClassificationInfoOrBuilder {
  private DlVoiceStore$VoiceClassificationInfo() {
    voiceTagName_ = "";
  }
  public static final int VOICE_TAG_ID_FIELD_NUMBER = 1;
  private long voiceTagId_;

  @java.lang.Override
  public long getVoiceTagId() {
    return voiceTagId_;
  }

  private void clearVoiceTagId() {

    voiceTagId_ = 0L;
  }

  private void setVoiceTagId(long value) {

    voiceTagId_ = value;
  }

  public static final int VOICE_TAG_NAME_FIELD_NUMBER = 2;
  private String voiceTagName_;

  @java.lang.Override
  public String getVoiceTagName() {
    return voiceTagName_;
  }

  @java.lang.Override
  public com.google.protobuf.ByteString
      getVoiceTagNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(voiceTagName_);
  }

  private void clearVoiceTagName() {

    voiceTagName_ = getDefaultInstance().getVoiceTagName();
  }

  private void setVoiceTagName(
      String value) {
    Class<?> valueClass = value.getClass();
  
    voiceTagName_ = value;
  }

  private void setVoiceTagNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    voiceTagName_ = value.toStringUtf8();
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static  DlVoiceStore$VoiceClassificationInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static  DlVoiceStore$VoiceClassificationInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceStore$VoiceClassificationInfo parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$VoiceClassificationInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$VoiceClassificationInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceStore$VoiceClassificationInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "voiceTagId_",
            "voiceTagName_",
          };
          // Field layout descriptor for the fields named above
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$VoiceClassificationInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$VoiceClassificationInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$VoiceClassificationInfo>(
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


  private static final DlVoiceStore$VoiceClassificationInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DlVoiceStore$VoiceClassificationInfo();
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$VoiceClassificationInfo.class, DEFAULT_INSTANCE);
  }

  public static DlVoiceStore$VoiceClassificationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<DlVoiceStore$VoiceClassificationInfo> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$VoiceClassificationInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DlVoiceStore$VoiceClassificationInfo, Builder> implements
      DlVoiceStore$VoiceClassificationInfoOrBuilder {
    // Construct using dl.voice_store.DlVoiceStore$VoiceClassificationInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getVoiceTagId() {
      return instance.getVoiceTagId();
    }

    public Builder setVoiceTagId(long value) {
      copyOnWrite();
      instance.setVoiceTagId(value);
      return this;
    }

    public Builder clearVoiceTagId() {
      copyOnWrite();
      instance.clearVoiceTagId();
      return this;
    }

    @java.lang.Override
    public String getVoiceTagName() {
      return instance.getVoiceTagName();
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceTagNameBytes() {
      return instance.getVoiceTagNameBytes();
    }

    public Builder setVoiceTagName(
        String value) {
      copyOnWrite();
      instance.setVoiceTagName(value);
      return this;
    }

    public Builder clearVoiceTagName() {
      copyOnWrite();
      instance.clearVoiceTagName();
      return this;
    }

    public Builder setVoiceTagNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVoiceTagNameBytes(value);
      return this;
    }

  }
}
