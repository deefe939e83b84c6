package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder. The Builder's list getter wraps the list
 * as unmodifiable, while the message returns its internal list. On the message side, a list built
 * by the parser or copied is read-only, so changes must go through the Builder, which copies
 * before writing.
 */
public interface RoomVipCardMain$OpenProgressInfoOrBuilder {

  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>uint64 room_id = 1;</code>
   * @return The roomId.
   */
  long getRoomId();

  /**
   * <pre>
   * 当前总开卡数
   * </pre>
   *
   * <code>uint32 cur_all_count = 2;</code>
   * @return The curAllCount.
   */
  int getCurAllCount();

  /**
   * <pre>
   * 当前主持人开卡数
   * </pre>
   *
   * <code>uint32 cur_owner_count = 3;</code>
   * @return The curOwnerCount.
   */
  int getCurOwnerCount();

  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 4;</code>
   * @return The startTs.
   */
  int getStartTs();

  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  java.util.List<RoomVipCardMain$CardProgressInfo> 
      getCardProgressListList();
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  RoomVipCardMain$CardProgressInfo getCardProgressList(int index);
  /**
   * <pre>
   * 各等级卡份数进度
   * </pre>
   *
   * <code>repeated .hello.room_vip_card_main.CardProgressInfo card_progress_list = 5;</code>
   */
  int getCardProgressListCount();

  /**
   * <pre>
   * 截至时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   * @return The endTs.
   */
  int getEndTs();

  /**
   * This returns the shared immutable default, on which every field is zero or an empty list.
   */
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
