package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class RoomVipCardMain$VipCardChangeEvent extends
        GeneratedMessageLite<
                RoomVipCardMain$VipCardChangeEvent, RoomVipCardMain$VipCardChangeEvent.Builder> implements
        RoomVipCardMain$VipCardChangeEventOrBuilder {
  private RoomVipCardMain$VipCardChangeEvent() {
  }
  public static final int ROOM_ID_FIELD_NUMBER = 1;
  private long roomId_;
  /**
   * <code>uint64 room_id = 1;</code>
   */
  @Override
  public long getRoomId() {
    return roomId_;
  }
  /**
   * <code>uint64 room_id = 1;</code>
   */
  private void setRoomId(long value) {

    roomId_ = value;
  }
  /**
   * <code>uint64 room_id = 1;</code>
   */
  private void clearRoomId() {

    roomId_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private int uid_;
  /**
   * <code>uint32 uid = 2;</code>
   */
  @Override
  public int getUid() {
    return uid_;
  }
  /**
   * <code>uint32 uid = 2;</code>
   */
  private void setUid(int value) {

    uid_ = value;
  }
  /**
   * <code>uint32 uid = 2;</code>
   */
  private void clearUid() {

    uid_ = 0;
  }

  public static final int CARD_ID_FIELD_NUMBER = 3;
  private int cardId_;
  /**
   * <code>uint32 card_id = 3;</code>
   */
  @Override
  public int getCardId() {
    return cardId_;
  }
  /**
   * <code>uint32 card_id = 3;</code>
   */
  private void setCardId(int value) {

    cardId_ = value;
  }
  /**
   * <code>uint32 card_id = 3;</code>
   */
  private void clearCardId() {

    cardId_ = 0;
  }

  public static final int CHANGE_TS_FIELD_NUMBER = 4;
  private long changeTs_;
  /**
   * <code>uint64 change_ts = 4;</code>
   */
  @Override
  public long getChangeTs() {
    return changeTs_;
  }
  /**
   * <code>uint64 change_ts = 4;</code>
   */
  private void setChangeTs(long value) {

    changeTs_ = value;
  }
  /**
   * <code>uint64 change_ts = 4;</code>
   */
  private void clearChangeTs() {

    changeTs_ = 0L;
  }

  public static final int CHANGE_TYPE_FIELD_NUMBER = 5;
  private int changeType_;
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  @Override
  public int getChangeTypeValue() {
    return changeType_;
  }
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  @Override
  public RoomVipCardMain$CARD_CHANGE_TYPE getChangeType() {
    RoomVipCardMain$CARD_CHANGE_TYPE result = RoomVipCardMain$CARD_CHANGE_TYPE.forNumber(changeType_);
    return result == null ? RoomVipCardMain$CARD_CHANGE_TYPE.UNRECOGNIZED : result;
  }
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  private void setChangeTypeValue(int value) {
    changeType_ = value;
  }
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  private void setChangeType(RoomVipCardMain$CARD_CHANGE_TYPE value) {
    changeType_ = value.getNumber();

  }
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  private void clearChangeType() {

    changeType_ = 0;
  }

  public static final int VALID_TS_FIELD_NUMBER = 6;
  private int validTs_;
  /**
   * <code>uint32 valid_ts = 6;</code>
   */
  @Override
  public int getValidTs() {
    return validTs_;
  }
  /**
   * <code>uint32 valid_ts = 6;</code>
   */
  private void setValidTs(int value) {

    validTs_ = value;
  }
  /**
   * <code>uint32 valid_ts = 6;</code>
   */
  private void clearValidTs() {

    validTs_ = 0;
  }

  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardChangeEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomVipCardMain$VipCardChangeEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomVipCardMain$VipCardChangeEvent, Builder> implements
      RoomVipCardMain$VipCardChangeEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>uint64 room_id = 1;</code>
     */
    @Override
    public long getRoomId() {
      return instance.getRoomId();
    }
    /**
     * <code>uint64 room_id = 1;</code>
     */
    public Builder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    /**
     * <code>uint64 room_id = 1;</code>
     */
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    /**
     * <code>uint32 uid = 2;</code>
     */
    @Override
    public int getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint32 uid = 2;</code>
     */
    public Builder setUid(int value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint32 uid = 2;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 card_id = 3;</code>
     */
    @Override
    public int getCardId() {
      return instance.getCardId();
    }
    /**
     * <code>uint32 card_id = 3;</code>
     */
    public Builder setCardId(int value) {
      copyOnWrite();
      instance.setCardId(value);
      return this;
    }
    /**
     * <code>uint32 card_id = 3;</code>
     */
    public Builder clearCardId() {
      copyOnWrite();
      instance.clearCardId();
      return this;
    }

    /**
     * <code>uint64 change_ts = 4;</code>
     */
    @Override
    public long getChangeTs() {
      return instance.getChangeTs();
    }
    /**
     * <code>uint64 change_ts = 4;</code>
     */
    public Builder setChangeTs(long value) {
      copyOnWrite();
      instance.setChangeTs(value);
      return this;
    }
    /**
     * <code>uint64 change_ts = 4;</code>
     */
    public Builder clearChangeTs() {
      copyOnWrite();
      instance.clearChangeTs();
      return this;
    }

    /**
     * <code>CARD_CHANGE_TYPE change_type = 5;</code>
     */
    @Override
    public int getChangeTypeValue() {
      return instance.getChangeTypeValue();
    }
    /**
     * <code>CARD_CHANGE_TYPE change_type = 5;</code>
     */
    public Builder setChangeTypeValue(int value) {
      copyOnWrite();
      instance.setChangeTypeValue(value);
      return this;
    }
    /**
     * <code>CARD_CHANGE_TYPE change_type = 5;</code>
     */
    @Override
    public RoomVipCardMain$CARD_CHANGE_TYPE getChangeType() {
      return instance.getChangeType();
    }
    /**
     * <code>CARD_CHANGE_TYPE change_type = 5;</code>
     */
    public Builder setChangeType(RoomVipCardMain$CARD_CHANGE_TYPE value) {
      copyOnWrite();
      instance.setChangeType(value);
      return this;
    }
    /**
     * <code>CARD_CHANGE_TYPE change_type = 5;</code>
     */
    public Builder clearChangeType() {
      copyOnWrite();
      instance.clearChangeType();
      return this;
    }

    /**
     * <code>uint32 valid_ts = 6;</code>
     */
    @Override
    public int getValidTs() {
      return instance.getValidTs();
    }
    /**
     * <code>uint32 valid_ts = 6;</code>
     */
    public Builder setValidTs(int value) {
      copyOnWrite();
      instance.setValidTs(value);
      return this;
    }
    /**
     * <code>uint32 valid_ts = 6;</code>
     */
    public Builder clearValidTs() {
      copyOnWrite();
      instance.clearValidTs();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$VipCardChangeEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomId_",
            "uid_",
            "cardId_",
            "changeTs_",
            "changeType_",
            "validTs_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u000b" +
              "\u0003\u000b\u0004\u0003\u0005\f\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomVipCardMain$VipCardChangeEvent> parser = PARSER;
        if (parser == null) {
          synchronized (RoomVipCardMain$VipCardChangeEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomVipCardMain$VipCardChangeEvent>(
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


  private static final RoomVipCardMain$VipCardChangeEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomVipCardMain$VipCardChangeEvent();
    GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$VipCardChangeEvent.class, DEFAULT_INSTANCE);
  }

  public static RoomVipCardMain$VipCardChangeEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$VipCardChangeEvent> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$VipCardChangeEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
