package hello.room_vip_card_main;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public  final class RoomVipCardMain$GetCardInfoResponse extends
    GeneratedMessageLite<
        RoomVipCardMain$GetCardInfoResponse, RoomVipCardMain$GetCardInfoResponse.Builder> implements
    RoomVipCardMain$GetCardInfoResponseOrBuilder {
  private RoomVipCardMain$GetCardInfoResponse() {
    cardInfoList_ = emptyProtobufList();
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * @return The seqid.
   */
  @Override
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
  @Override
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

  public static final int CURSOR_FIELD_NUMBER = 3;
  private int cursor_;
  /**
   * @return The cursor.
   */
  @Override
  public int getCursor() {
    return cursor_;
  }
  /**
   * @param value The cursor to set.
   */
  private void setCursor(int value) {
    
    cursor_ = value;
  }
  private void clearCursor() {
    
    cursor_ = 0;
  }

  public static final int SERVER_TS_FIELD_NUMBER = 4;
  private int serverTs_;
  /**
   * @return The serverTs.
   */
  @Override
  public int getServerTs() {
    return serverTs_;
  }
  /**
   * @param value The serverTs to set.
   */
  private void setServerTs(int value) {
    
    serverTs_ = value;
  }
  private void clearServerTs() {
    
    serverTs_ = 0;
  }

  public static final int CARD_INFO_LIST_FIELD_NUMBER = 5;
  private Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardInfoList_;
  @Override
  public List<RoomVipCardMain$VipCardInfo> getCardInfoListList() {
    return cardInfoList_;
  }
  public List<? extends RoomVipCardMain$VipCardInfoOrBuilder> 
      getCardInfoListOrBuilderList() {
    return cardInfoList_;
  }
  @Override
  public int getCardInfoListCount() {
    return cardInfoList_.size();
  }
  @Override
  public RoomVipCardMain$VipCardInfo getCardInfoList(int index) {
    return cardInfoList_.get(index);
  }
  public RoomVipCardMain$VipCardInfoOrBuilder getCardInfoListOrBuilder(
      int index) {
    return cardInfoList_.get(index);
  }
  private void ensureCardInfoListIsMutable() {
    Internal.ProtobufList<RoomVipCardMain$VipCardInfo> tmp = cardInfoList_;
    if (!tmp.isModifiable()) {
      cardInfoList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCardInfoList(
      int index, RoomVipCardMain$VipCardInfo value) {
    value.getClass();
  ensureCardInfoListIsMutable();
    cardInfoList_.set(index, value);
  }
  private void addCardInfoList(RoomVipCardMain$VipCardInfo value) {
    value.getClass();
  ensureCardInfoListIsMutable();
    cardInfoList_.add(value);
  }
  private void addCardInfoList(
      int index, RoomVipCardMain$VipCardInfo value) {
    value.getClass();
  ensureCardInfoListIsMutable();
    cardInfoList_.add(index, value);
  }
  private void addAllCardInfoList(
      Iterable<? extends RoomVipCardMain$VipCardInfo> values) {
    ensureCardInfoListIsMutable();
    AbstractMessageLite.addAll(
        values, cardInfoList_);
  }
  private void clearCardInfoList() {
    cardInfoList_ = emptyProtobufList();
  }
  private void removeCardInfoList(int index) {
    ensureCardInfoListIsMutable();
    cardInfoList_.remove(index);
  }

  public static final int ROOM_SUMMARY_FIELD_NUMBER = 6;
  private RoomVipCardMain$RoomCardSummary roomSummary_;
  @Override
  public boolean hasRoomSummary() {
    return roomSummary_ != null;
  }
  @Override
  public RoomVipCardMain$RoomCardSummary getRoomSummary() {
    return roomSummary_ == null ? RoomVipCardMain$RoomCardSummary.getDefaultInstance() : roomSummary_;
  }
  private void setRoomSummary(RoomVipCardMain$RoomCardSummary value) {
    value.getClass();
  roomSummary_ = value;
    
    }
  private void mergeRoomSummary(RoomVipCardMain$RoomCardSummary value) {
    value.getClass();
  if (roomSummary_ != null &&
        roomSummary_ != RoomVipCardMain$RoomCardSummary.getDefaultInstance()) {
      roomSummary_ =
        RoomVipCardMain$RoomCardSummary.newBuilder(roomSummary_).mergeFrom(value).buildPartial();
    } else {
      roomSummary_ = value;
    }
    
  }
  private void clearRoomSummary() {  roomSummary_ = null;
    
  }

  public static final int USER_SUMMARY_FIELD_NUMBER = 7;
  private RoomVipCardMain$UserCardSummary userSummary_;
  @Override
  public boolean hasUserSummary() {
    return userSummary_ != null;
  }
  @Override
  public RoomVipCardMain$UserCardSummary getUserSummary() {
    return userSummary_ == null ? RoomVipCardMain$UserCardSummary.getDefaultInstance() : userSummary_;
  }
  private void setUserSummary(RoomVipCardMain$UserCardSummary value) {
    value.getClass();
  userSummary_ = value;
    
    }
  private void mergeUserSummary(RoomVipCardMain$UserCardSummary value) {
    value.getClass();
  if (userSummary_ != null &&
        userSummary_ != RoomVipCardMain$UserCardSummary.getDefaultInstance()) {
      userSummary_ =
        RoomVipCardMain$UserCardSummary.newBuilder(userSummary_).mergeFrom(value).buildPartial();
    } else {
      userSummary_ = value;
    }
    
  }
  private void clearUserSummary() {  userSummary_ = null;
    
  }

  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$GetCardInfoResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomVipCardMain$GetCardInfoResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomVipCardMain$GetCardInfoResponse, Builder> implements
      RoomVipCardMain$GetCardInfoResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The seqid.
     */
    @Override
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
    @Override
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
     * @return The cursor.
     */
    @Override
    public int getCursor() {
      return instance.getCursor();
    }
    /**
     * @param value The cursor to set.
     * @return This builder for chaining.
     */
    public Builder setCursor(int value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }

    /**
     * @return The serverTs.
     */
    @Override
    public int getServerTs() {
      return instance.getServerTs();
    }
    /**
     * @param value The serverTs to set.
     * @return This builder for chaining.
     */
    public Builder setServerTs(int value) {
      copyOnWrite();
      instance.setServerTs(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearServerTs() {
      copyOnWrite();
      instance.clearServerTs();
      return this;
    }

    @Override
    public List<RoomVipCardMain$VipCardInfo> getCardInfoListList() {
      return Collections.unmodifiableList(
          instance.getCardInfoListList());
    }
    @Override
    public int getCardInfoListCount() {
      return instance.getCardInfoListCount();
    }
    @Override
    public RoomVipCardMain$VipCardInfo getCardInfoList(int index) {
      return instance.getCardInfoList(index);
    }
    public Builder setCardInfoList(
        int index, RoomVipCardMain$VipCardInfo value) {
      copyOnWrite();
      instance.setCardInfoList(index, value);
      return this;
    }
    public Builder setCardInfoList(
        int index, RoomVipCardMain$VipCardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCardInfoList(index, builderForValue.build());
      return this;
    }
    public Builder addCardInfoList(RoomVipCardMain$VipCardInfo value) {
      copyOnWrite();
      instance.addCardInfoList(value);
      return this;
    }
    public Builder addCardInfoList(
        int index, RoomVipCardMain$VipCardInfo value) {
      copyOnWrite();
      instance.addCardInfoList(index, value);
      return this;
    }
    public Builder addCardInfoList(
        RoomVipCardMain$VipCardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCardInfoList(builderForValue.build());
      return this;
    }
    public Builder addCardInfoList(
        int index, RoomVipCardMain$VipCardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCardInfoList(index, builderForValue.build());
      return this;
    }
    public Builder addAllCardInfoList(
        Iterable<? extends RoomVipCardMain$VipCardInfo> values) {
      copyOnWrite();
      instance.addAllCardInfoList(values);
      return this;
    }
    public Builder clearCardInfoList() {
      copyOnWrite();
      instance.clearCardInfoList();
      return this;
    }
    public Builder removeCardInfoList(int index) {
      copyOnWrite();
      instance.removeCardInfoList(index);
      return this;
    }

    @Override
    public boolean hasRoomSummary() {
      return instance.hasRoomSummary();
    }
    @Override
    public RoomVipCardMain$RoomCardSummary getRoomSummary() {
      return instance.getRoomSummary();
    }
    public Builder setRoomSummary(RoomVipCardMain$RoomCardSummary value) {
      copyOnWrite();
      instance.setRoomSummary(value);
      return this;
      }
    public Builder setRoomSummary(
        RoomVipCardMain$RoomCardSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setRoomSummary(builderForValue.build());
      return this;
    }
    public Builder mergeRoomSummary(RoomVipCardMain$RoomCardSummary value) {
      copyOnWrite();
      instance.mergeRoomSummary(value);
      return this;
    }
    public Builder clearRoomSummary() {  copyOnWrite();
      instance.clearRoomSummary();
      return this;
    }

    @Override
    public boolean hasUserSummary() {
      return instance.hasUserSummary();
    }
    @Override
    public RoomVipCardMain$UserCardSummary getUserSummary() {
      return instance.getUserSummary();
    }
    public Builder setUserSummary(RoomVipCardMain$UserCardSummary value) {
      copyOnWrite();
      instance.setUserSummary(value);
      return this;
      }
    public Builder setUserSummary(
        RoomVipCardMain$UserCardSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setUserSummary(builderForValue.build());
      return this;
    }
    public Builder mergeUserSummary(RoomVipCardMain$UserCardSummary value) {
      copyOnWrite();
      instance.mergeUserSummary(value);
      return this;
    }
    public Builder clearUserSummary() {  copyOnWrite();
      instance.clearUserSummary();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$GetCardInfoResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "cursor_",
            "serverTs_",
            "cardInfoList_",
            RoomVipCardMain$VipCardInfo.class,
            "roomSummary_",
            "userSummary_",
          };
          // Field layout for the lite runtime, matching the names above
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b\u0002\u000b"+
              "\u0003\u000b\u0004\u000b\u0005\u001b\u0006\t\u0007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomVipCardMain$GetCardInfoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RoomVipCardMain$GetCardInfoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomVipCardMain$GetCardInfoResponse>(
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


  private static final RoomVipCardMain$GetCardInfoResponse DEFAULT_INSTANCE;
  static {
    RoomVipCardMain$GetCardInfoResponse defaultInstance = new RoomVipCardMain$GetCardInfoResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoomVipCardMain$GetCardInfoResponse.class, defaultInstance);
  }

  public static RoomVipCardMain$GetCardInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$GetCardInfoResponse> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$GetCardInfoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
