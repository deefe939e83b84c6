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

/**
 *
 * 开卡进度
 *
 *
 * Protobuf type {@code hello.room_vip_card_main.OpenProgressInfo}
 */
public  final class RoomVipCardMain$OpenProgressInfo extends
        GeneratedMessageLite<
                RoomVipCardMain$OpenProgressInfo, RoomVipCardMain$OpenProgressInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:hello.room_vip_card_main.OpenProgressInfo)
        RoomVipCardMain$OpenProgressInfoOrBuilder {
  private RoomVipCardMain$OpenProgressInfo() {
    cardProgressList_ = emptyProtobufList();
  }
  public static final int ROOM_ID_FIELD_NUMBER = 1;
  private long roomId_;
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>uint64 room_id = 1;</code>
   * @return The roomId.
   */
  @java.lang.Override
  public long getRoomId() {
    return roomId_;
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>uint64 room_id = 1;</code>
   * @param value The roomId to set.
   */
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>uint64 room_id = 1;</code>
   */
  private void clearRoomId() {
    
    roomId_ = 0L;
  }

  public static final int CUR_ALL_COUNT_FIELD_NUMBER = 2;
  private int curAllCount_;
  /**
   * <pre>
   * 当前总开卡数
   * </pre>
   *
   * <code>uint32 cur_all_count = 2;</code>
   * @return The curAllCount.
   */
  @java.lang.Override
  public int getCurAllCount() {
    return curAllCount_;
  }
  /**
   * <pre>
   * 当前总开卡数
   * </pre>
   *
   * <code>uint32 cur_all_count = 2;</code>
   * @param value The curAllCount to set.
   */
  private void setCurAllCount(int value) {
    
    curAllCount_ = value;
  }
  /**
   * <pre>
   * 当前总开卡数
   * </pre>
   *
   * <code>uint32 cur_all_count = 2;</code>
   */
  private void clearCurAllCount() {
    
    curAllCount_ = 0;
  }

  public static final int CUR_OWNER_COUNT_FIELD_NUMBER = 3;
  private int curOwnerCount_;
  /**
   * <pre>
   * 当前主持人开卡数
   * </pre>
   *
   * <code>uint32 cur_owner_count = 3;</code>
   * @return The curOwnerCount.
   */
  @java.lang.Override
  public int getCurOwnerCount() {
    return curOwnerCount_;
  }
  /**
   * <pre>
   * 当前主持人开卡数
   * </pre>
   *
   * <code>uint32 cur_owner_count = 3;</code>
   * @param value The curOwnerCount to set.
   */
  private void setCurOwnerCount(int value) {
    
    curOwnerCount_ = value;
  }
  /**
   * <pre>
   * 当前主持人开卡数
   * </pre>
   *
   * <code>uint32 cur_owner_count = 3;</code>
   */
  private void clearCurOwnerCount() {
    
    curOwnerCount_ = 0;
  }

  public static final int START_TS_FIELD_NUMBER = 4;
  private int startTs_;
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 4;</code>
   * @return The startTs.
   */
  @java.lang.Override
  public int getStartTs() {
    return startTs_;
  }
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 4;</code>
   * @param value The startTs to set.
   */
  private void setStartTs(int value) {
    
    startTs_ = value;
  }
  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 4;</code>
   */
  private void clearStartTs() {
    
    startTs_ = 0;
  }

  public static final int CARD_PROGRESS_LIST_FIELD_NUMBER = 5;
  private Internal.ProtobufList<RoomVipCardMain$CardProgressInfo> cardProgressList_;
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  @java.lang.Override
  public java.util.List<RoomVipCardMain$CardProgressInfo> getCardProgressListList() {
    return cardProgressList_;
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  public java.util.List<? extends RoomVipCardMain$CardProgressInfoOrBuilder> 
      getCardProgressListOrBuilderList() {
    return cardProgressList_;
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  @java.lang.Override
  public int getCardProgressListCount() {
    return cardProgressList_.size();
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  @java.lang.Override
  public RoomVipCardMain$CardProgressInfo getCardProgressList(int index) {
    return cardProgressList_.get(index);
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  public RoomVipCardMain$CardProgressInfoOrBuilder getCardProgressListOrBuilder(
      int index) {
    return cardProgressList_.get(index);
  }
  private void ensureCardProgressListIsMutable() {
    Internal.ProtobufList<RoomVipCardMain$CardProgressInfo> tmp = cardProgressList_;
    if (!tmp.isModifiable()) {
      cardProgressList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void setCardProgressList(
      int index, RoomVipCardMain$CardProgressInfo value) {
    value.getClass();
  ensureCardProgressListIsMutable();
    cardProgressList_.set(index, value);
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void addCardProgressList(RoomVipCardMain$CardProgressInfo value) {
    value.getClass();
  ensureCardProgressListIsMutable();
    cardProgressList_.add(value);
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void addCardProgressList(
      int index, RoomVipCardMain$CardProgressInfo value) {
    value.getClass();
  ensureCardProgressListIsMutable();
    cardProgressList_.add(index, value);
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void addAllCardProgressList(
      Iterable<? extends RoomVipCardMain$CardProgressInfo> values) {
    ensureCardProgressListIsMutable();
    AbstractMessageLite.addAll(values, cardProgressList_);
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void clearCardProgressList() {
    cardProgressList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  private void removeCardProgressList(int index) {
    ensureCardProgressListIsMutable();
    cardProgressList_.remove(index);
  }

  public static final int END_TS_FIELD_NUMBER = 6;
  private int endTs_;
  /**
   * <pre>
   * 截至时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   * @return The endTs.
   */
  @java.lang.Override
  public int getEndTs() {
    return endTs_;
  }
  /**
   * <pre>
   * 截至时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   * @param value The endTs to set.
   */
  private void setEndTs(int value) {
    
    endTs_ = value;
  }
  /**
   * <pre>
   * 截至时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   */
  private void clearEndTs() {
    
    endTs_ = 0;
  }

  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$OpenProgressInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$OpenProgressInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$OpenProgressInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomVipCardMain$OpenProgressInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   *
   * 开卡进度
   * 
   *
   * Protobuf type {@code hello.room_vip_card_main.OpenProgressInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          RoomVipCardMain$OpenProgressInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:hello.room_vip_card_main.OpenProgressInfo)
      RoomVipCardMain$OpenProgressInfoOrBuilder {
    // Construct using hello.room_vip_card_main.RoomVipCardMain$OpenProgressInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>uint64 room_id = 1;</code>
     * @return The roomId.
     */
    @java.lang.Override
    public long getRoomId() {
      return instance.getRoomId();
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>uint64 room_id = 1;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>uint64 room_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    /**
     * <pre>
     * 当前总开卡数
     * </pre>
     *
     * <code>uint32 cur_all_count = 2;</code>
     * @return The curAllCount.
     */
    @java.lang.Override
    public int getCurAllCount() {
      return instance.getCurAllCount();
    }
    /**
     * <pre>
     * 当前总开卡数
     * </pre>
     *
     * <code>uint32 cur_all_count = 2;</code>
     * @param value The curAllCount to set.
     * @return This builder for chaining.
     */
    public Builder setCurAllCount(int value) {
      copyOnWrite();
      instance.setCurAllCount(value);
      return this;
    }
    /**
     * <pre>
     * 当前总开卡数
     * </pre>
     *
     * <code>uint32 cur_all_count = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurAllCount() {
      copyOnWrite();
      instance.clearCurAllCount();
      return this;
    }

    /**
     * <pre>
     * 当前主持人开卡数
     * </pre>
     *
     * <code>uint32 cur_owner_count = 3;</code>
     * @return The curOwnerCount.
     */
    @java.lang.Override
    public int getCurOwnerCount() {
      return instance.getCurOwnerCount();
    }
    /**
     * <pre>
     * 当前主持人开卡数
     * </pre>
     *
     * <code>uint32 cur_owner_count = 3;</code>
     * @param value The curOwnerCount to set.
     * @return This builder for chaining.
     */
    public Builder setCurOwnerCount(int value) {
      copyOnWrite();
      instance.setCurOwnerCount(value);
      return this;
    }
    /**
     * <pre>
     * 当前主持人开卡数
     * </pre>
     *
     * <code>uint32 cur_owner_count = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurOwnerCount() {
      copyOnWrite();
      instance.clearCurOwnerCount();
      return this;
    }

    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 4;</code>
     * @return The startTs.
     */
    @java.lang.Override
    public int getStartTs() {
      return instance.getStartTs();
    }
    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 4;</code>
     * @param value The startTs to set.
     * @return This builder for chaining.
     */
    public Builder setStartTs(int value) {
      copyOnWrite();
      instance.setStartTs(value);
      return this;
    }
    /**
     * <pre>
     * 开始时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTs() {
      copyOnWrite();
      instance.clearStartTs();
      return this;
    }

    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    @java.lang.Override
    public java.util.List<RoomVipCardMain$CardProgressInfo> getCardProgressListList() {
      return java.util.Collections.unmodifiableList(
          instance.getCardProgressListList());
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    @java.lang.Override
    public int getCardProgressListCount() {
      return instance.getCardProgressListCount();
    }/**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    @java.lang.Override
    public RoomVipCardMain$CardProgressInfo getCardProgressList(int index) {
      return instance.getCardProgressList(index);
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder setCardProgressList(
        int index, RoomVipCardMain$CardProgressInfo value) {
      copyOnWrite();
      instance.setCardProgressList(index, value);
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder setCardProgressList(
        int index, RoomVipCardMain$CardProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCardProgressList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder addCardProgressList(RoomVipCardMain$CardProgressInfo value) {
      copyOnWrite();
      instance.addCardProgressList(value);
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder addCardProgressList(
        int index, RoomVipCardMain$CardProgressInfo value) {
      copyOnWrite();
      instance.addCardProgressList(index, value);
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder addCardProgressList(
        RoomVipCardMain$CardProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCardProgressList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder addCardProgressList(
        int index, RoomVipCardMain$CardProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCardProgressList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder addAllCardProgressList(
        Iterable<? extends RoomVipCardMain$CardProgressInfo> values) {
      copyOnWrite();
      instance.addAllCardProgressList(values);
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder clearCardProgressList() {
      copyOnWrite();
      instance.clearCardProgressList();
      return this;
    }
    /**
     * <pre>
     * 各等级卡份数进度
     * </pre>
     *
     * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
     */
    public Builder removeCardProgressList(int index) {
      copyOnWrite();
      instance.removeCardProgressList(index);
      return this;
    }

    /**
     * <pre>
     * 截至时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     * @return The endTs.
     */
    @java.lang.Override
    public int getEndTs() {
      return instance.getEndTs();
    }
    /**
     * <pre>
     * 截至时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     * @param value The endTs to set.
     * @return This builder for chaining.
     */
    public Builder setEndTs(int value) {
      copyOnWrite();
      instance.setEndTs(value);
      return this;
    }
    /**
     * <pre>
     * 截至时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTs() {
      copyOnWrite();
      instance.clearEndTs();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:hello.room_vip_card_main.OpenProgressInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$OpenProgressInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomId_",
            "curAllCount_",
            "curOwnerCount_",
            "startTs_",
            "cardProgressList_",
            RoomVipCardMain$CardProgressInfo.class,
            "endTs_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003\u0002\u000b" +
              "\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomVipCardMain$OpenProgressInfo> parser = PARSER;
        if (parser == null) {
          synchronized (RoomVipCardMain$OpenProgressInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomVipCardMain$OpenProgressInfo>(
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


  // @@protoc_insertion_point(class_scope:hello.room_vip_card_main.OpenProgressInfo)
  private static final RoomVipCardMain$OpenProgressInfo DEFAULT_INSTANCE;
  static {
    RoomVipCardMain$OpenProgressInfo defaultInstance = new RoomVipCardMain$OpenProgressInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        RoomVipCardMain$OpenProgressInfo.class, defaultInstance);
  }

  public static RoomVipCardMain$OpenProgressInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$OpenProgressInfo> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$OpenProgressInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
