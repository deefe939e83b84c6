package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$GetCardParamResponse extends
    com.google.protobuf.GeneratedMessageLite<
        RoomVipCardMain$GetCardParamResponse, RoomVipCardMain$GetCardParamResponse.Builder> implements
    RoomVipCardMain$GetCardParamResponseOrBuilder {
  private RoomVipCardMain$GetCardParamResponse() {
  }

  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  @Override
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
  @Override
  public int getRescode() {
    return rescode_;
  }
  private void setRescode(int value) {

    rescode_ = value;
  }
  private void clearRescode() {

    rescode_ = 0;
  }

  public static final int ENABLE_OPEN_FIELD_NUMBER = 3;
  private int enableOpen_;
  @Override
  public int getEnableOpenValue() {
    return enableOpen_;
  }
  /**
   * Unknown wire values map to {@code UNRECOGNIZED}.
   */
  @Override
  public RoomVipCardMain$OPEN_STATE getEnableOpen() {
    RoomVipCardMain$OPEN_STATE result = RoomVipCardMain$OPEN_STATE.forNumber(enableOpen_);
    return result == null ? RoomVipCardMain$OPEN_STATE.UNRECOGNIZED : result;
  }
  private void setEnableOpenValue(int value) {
      enableOpen_ = value;
  }
  private void setEnableOpen(RoomVipCardMain$OPEN_STATE value) {
    enableOpen_ = value.getNumber();
  }
  private void clearEnableOpen() {

    enableOpen_ = 0;
  }

  public static final int ALL_CARD_PARAM_FIELD_NUMBER = 4;
  private RoomVipCardMain$AllVipCardParam allCardParam_;
  @Override
  public boolean hasAllCardParam() {
    return allCardParam_ != null;
  }
  @Override
  public RoomVipCardMain$AllVipCardParam getAllCardParam() {
    return allCardParam_ == null ? RoomVipCardMain$AllVipCardParam.getDefaultInstance() : allCardParam_;
  }
  private void setAllCardParam(RoomVipCardMain$AllVipCardParam value) {
    value.getClass();
  allCardParam_ = value;
    
    }
  private void mergeAllCardParam(RoomVipCardMain$AllVipCardParam value) {
    value.getClass();
  if (allCardParam_ != null &&
        allCardParam_ != RoomVipCardMain$AllVipCardParam.getDefaultInstance()) {
      allCardParam_ =
        RoomVipCardMain$AllVipCardParam.newBuilder(allCardParam_).mergeFrom(value).buildPartial();
    } else {
      allCardParam_ = value;
    }
    
  }
  private void clearAllCardParam() {  allCardParam_ = null;
    
  }

  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardParamResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardParamResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardParamResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomVipCardMain$GetCardParamResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RoomVipCardMain$GetCardParamResponse, Builder> implements
      RoomVipCardMain$GetCardParamResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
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

    @Override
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

    @Override
    public int getEnableOpenValue() {
      return instance.getEnableOpenValue();
    }
    public Builder setEnableOpenValue(int value) {
      copyOnWrite();
      instance.setEnableOpenValue(value);
      return this;
    }
    @Override
    public RoomVipCardMain$OPEN_STATE getEnableOpen() {
      return instance.getEnableOpen();
    }
    public Builder setEnableOpen(RoomVipCardMain$OPEN_STATE value) {
      copyOnWrite();
      instance.setEnableOpen(value);
      return this;
    }
    public Builder clearEnableOpen() {
      copyOnWrite();
      instance.clearEnableOpen();
      return this;
    }

    @Override
    public boolean hasAllCardParam() {
      return instance.hasAllCardParam();
    }
    @Override
    public RoomVipCardMain$AllVipCardParam getAllCardParam() {
      return instance.getAllCardParam();
    }
     public Builder setAllCardParam(RoomVipCardMain$AllVipCardParam value) {
      copyOnWrite();
      instance.setAllCardParam(value);
      return this;
      }
    public Builder setAllCardParam(
        RoomVipCardMain$AllVipCardParam.Builder builderForValue) {
      copyOnWrite();
      instance.setAllCardParam(builderForValue.build());
      return this;
    }
     public Builder mergeAllCardParam(RoomVipCardMain$AllVipCardParam value) {
      copyOnWrite();
      instance.mergeAllCardParam(value);
      return this;
      }
    public Builder clearAllCardParam() {  copyOnWrite();
      instance.clearAllCardParam();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$GetCardParamResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "enableOpen_",
            "allCardParam_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002"
              + "\u000b\u0003\f\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created once, double-checked under the class lock.
        com.google.protobuf.Parser<RoomVipCardMain$GetCardParamResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RoomVipCardMain$GetCardParamResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomVipCardMain$GetCardParamResponse>(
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


  private static final RoomVipCardMain$GetCardParamResponse DEFAULT_INSTANCE;
  static {
    RoomVipCardMain$GetCardParamResponse defaultInstance = new RoomVipCardMain$GetCardParamResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomVipCardMain$GetCardParamResponse.class, defaultInstance);
  }

  public static RoomVipCardMain$GetCardParamResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$GetCardParamResponse> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$GetCardParamResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
