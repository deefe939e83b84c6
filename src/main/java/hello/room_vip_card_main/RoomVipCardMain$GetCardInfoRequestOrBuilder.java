package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without caring
 * which one they hold. The Builder reads through to its current instance, so values seen here
 * reflect every set made so far.
 */
public interface RoomVipCardMain$GetCardInfoRequestOrBuilder {

  /**
   * Returns the shared empty instance; every field reads as zero, and getRoomSearchParam on it
   * gives the default, not null.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   *序列ID
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <pre>
   *来源用户id
   * </pre>
   *
   * <code>uint32 from_uid = 2;</code>
   * @return The fromUid.
   */
  int getFromUid();

  /**
   * <pre>
   *房间号
   * </pre>
   *
   * <code>uint64 room_id = 3;</code>
   * @return The roomId.
   */
  long getRoomId();

  /**
   * <pre>
   *请求类型
   * </pre>
   *
   * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
   * @return The enum numeric value on the wire for getType.
   */
  int getGetTypeValue();
  /**
   * <pre>
   *请求类型
   * </pre>
   *
   * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
   * @return The getType.
   */
  RoomVipCardMain$GET_TYPE getGetType();

  /**
   * <pre>
   *排序方式
   * </pre>
   *
   * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
   * @return The enum numeric value on the wire for sortType.
   */
  int getSortTypeValue();
  /**
   * <pre>
   *排序方式
   * </pre>
   *
   * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
   * @return The sortType.
   */
  RoomVipCardMain$SORT_TYPE getSortType();

  /**
   * <pre>
   *来源
   * </pre>
   *
   * <code>uint32 from = 6;</code>
   * @return The from.
   */
  int getFrom();

  /**
   * <pre>
   *一次获取条数
   * </pre>
   *
   * <code>uint32 size = 7;</code>
   * @return The size.
   */
  int getSize();

  /**
   * <pre>
   *房间查找条件
   * </pre>
   *
   * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
   */
  boolean hasRoomSearchParam();
  /**
   * <pre>
   *房间查找条件
   * </pre>
   *
   * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
   * @return The roomSearchParam.
   */
  RoomVipCardMain$RoomSearchParam getRoomSearchParam();

  /**
   * <pre>
   *自己的uid
   * </pre>
   *
   * <code>uint32 self_uid = 9;</code>
   * @return The selfUid.
   */
  int getSelfUid();

  /**
   * The message has no required fields, so the implementation always reports true; it never needs
   * to walk the nested search param.
   */
  boolean isInitialized();
}
