package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceStore$UnlockInfo extends
    GeneratedMessageLite<
        DlVoiceStore$UnlockInfo, DlVoiceStore$UnlockInfo.Builder> implements
    DlVoiceStore$UnlockInfoOrBuilder {
  private DlVoiceStore$UnlockInfo() {
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;

  @java.lang.Override
  public long getUid() {
    return uid_;
  }

  private void clearUid() {

    uid_ = 0L;
  }

  private void setUid(long value) {

    uid_ = value;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;

  @java.lang.Override
  public int getType() {
    return type_;
  }

  private void clearType() {

    type_ = 0;
  }

  private void setType(int value) {

    type_ = value;
  }

  public static final int ID_FIELD_NUMBER = 3;
  private long id_;

  @java.lang.Override
  public long getId() {
    return id_;
  }

  private void clearId() {

    id_ = 0L;
  }

  private void setId(long value) {

    id_ = value;
  }

  public static final int UNLOCK_TIME_FIELD_NUMBER = 4;
  private int unlockTime_;

  @java.lang.Override
  public int getUnlockTime() {
    return unlockTime_;
  }

  private void clearUnlockTime() {

    unlockTime_ = 0;
  }

  private void setUnlockTime(int value) {

    unlockTime_ = value;
  }

  public static DlVoiceStore$UnlockInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static  DlVoiceStore$UnlockInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static DlVoiceStore$UnlockInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static DlVoiceStore$UnlockInfo parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static DlVoiceStore$UnlockInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceStore$UnlockInfo parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$UnlockInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceStore$UnlockInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static  DlVoiceStore$UnlockInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceStore$UnlockInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceStore$UnlockInfo parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$UnlockInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$UnlockInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceStore$UnlockInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "type_",
            "id_",
            "unlockTime_",
          };
          // Field layout descriptor for the fields named above
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u000b" +
              "\u0003\u0003\u0004\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$UnlockInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$UnlockInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$UnlockInfo>(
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


  private static final DlVoiceStore$UnlockInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DlVoiceStore$UnlockInfo();
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$UnlockInfo.class, DEFAULT_INSTANCE);
  }

  public static DlVoiceStore$UnlockInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<DlVoiceStore$UnlockInfo> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$UnlockInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DlVoiceStore$UnlockInfo, Builder> implements
      DlVoiceStore$UnlockInfoOrBuilder {
    // Construct using dl.voice_store.DlVoiceStore$UnlockInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }

    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }

    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    @java.lang.Override
    public int getType() {
      return instance.getType();
    }

    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @java.lang.Override
    public long getId() {
      return instance.getId();
    }

    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    @java.lang.Override
    public int getUnlockTime() {
      return instance.getUnlockTime();
    }

    public Builder setUnlockTime(int value) {
      copyOnWrite();
      instance.setUnlockTime(value);
      return this;
    }

    public Builder clearUnlockTime() {
      copyOnWrite();
      instance.clearUnlockTime();
      return this;
    }

  }
}
