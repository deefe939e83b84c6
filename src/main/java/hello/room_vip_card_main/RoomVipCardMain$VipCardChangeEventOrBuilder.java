package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the event and its Builder. getChangeTypeValue keeps the raw number,
 * while getChangeType maps unknown numbers to UNRECOGNIZED.
 */
public interface RoomVipCardMain$VipCardChangeEventOrBuilder {

  /**
   * <code>uint64 room_id = 1;</code>
   */
  long getRoomId();

  /**
   * <code>uint32 uid = 2;</code>
   */
  int getUid();

  /**
   * <code>uint32 card_id = 3;</code>
   */
  int getCardId();

  /**
   * <code>uint64 change_ts = 4;</code>
   */
  long getChangeTs();

  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  int getChangeTypeValue();
  /**
   * <code>CARD_CHANGE_TYPE change_type = 5;</code>
   */
  RoomVipCardMain$CARD_CHANGE_TYPE getChangeType();

  /**
   * <code>uint32 valid_ts = 6;</code>
   */
  int getValidTs();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
