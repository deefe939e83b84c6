package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder. Every getter returns a Java int for a
 * uint32 field, so values of 2^31 and above read as negative; compare with Integer.compareUnsigned
 * or widen with Integer.toUnsignedLong.
 */
public interface RoomVipCardMain$VipCardParamOrBuilder {

  /**
   * <pre>
   *id 
   * </pre>
   *
   * <code>uint32 card_id = 1;</code>
   */
  int getCardId();

  /**
   * <code>uint32 min_owner_limit = 2;</code>
   */
  int getMinOwnerLimit();

  /**
   * <code>uint32 max_owner_limit = 3;</code>
   */
  int getMaxOwnerLimit();

  /**
   * <code>uint32 min_all_limit = 4;</code>
   */
  int getMinAllLimit();

  /**
   * <code>uint32 max_all_limit = 5;</code>
   */
  int getMaxAllLimit();

  /**
   * <pre>
   *默认有效期
   * </pre>
   *
   * <code>uint32 default_valid_days = 6;</code>
   */
  int getDefaultValidDays();

  /**
   * <code>uint32 open_owner_limit = 7;</code>
   */
  int getOpenOwnerLimit();

  /**
   * <code>uint32 open_all_limit = 8;</code>
   */
  int getOpenAllLimit();

  /**
   * <pre>
   *开通有效期
   * </pre>
   *
   * <code>uint32 open_valid_days = 9;</code>
   */
  int getOpenValidDays();

  /**
   * <code>uint32 renew_owner_limit = 10;</code>
   */
  int getRenewOwnerLimit();

  /**
   * <code>uint32 renew_all_limit = 11;</code>
   */
  int getRenewAllLimit();

  /**
   * <pre>
   *续费有效期 
   * </pre>
   *
   * <code>uint32 renew_valid_days = 12;</code>
   */
  int getRenewValidDays();

  /**
   * <code>uint32 is_num_limit = 13;</code>
   */
  int getIsNumLimit();

  /**
   * <code>uint32 consume_limit = 14;</code>
   */
  int getConsumeLimit();

  /**
   * <code>uint32 min_consume_limit = 15;</code>
   */
  int getMinConsumeLimit();

  /**
   * Returns the shared default instance, whose fields are all 0, the same value an unset field
   * reads as.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * Always true for this message, as it has no required fields.
   */
  boolean isInitialized();
}
