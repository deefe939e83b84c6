package dl.voice_ticket;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Implemented by both the message and its Builder, whose getters read the wrapped instance. uint64
 * and uint32 values sit in signed Java types, so large values read as negative.
 */
public  interface DlVoiceTicket$VoiceTicketInfoOrBuilder {

  /**
   * clearTicketIdStr resets the field to this shared default's value.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <pre>
   * 券id
   * </pre>
   *
   * <code>uint64 ticket_id = 2;</code>
   * @return The ticketId.
   */
  long getTicketId();

  /**
   * <pre>
   * 券类型
   * </pre>
   *
   * <code>uint32 ticket_type = 3;</code>
   * @return The ticketType.
   */
  int getTicketType();

  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   * @return The num.
   */
  int getNum();

  /**
   * <pre>
   *过期时间
   * </pre>
   *
   * <code>uint32 expire_time = 5;</code>
   * @return The expireTime.
   */
  int getExpireTime();

  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @return The ticketIdStr.
   */
  String getTicketIdStr();
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @return The bytes for ticketIdStr.
   */
  ByteString
      getTicketIdStrBytes();

  /**
   * <pre>
   *有效天数
   * </pre>
   *
   * <code>uint32 effective_day = 7;</code>
   * @return The effectiveDay.
   */
  int getEffectiveDay();

  /**
   * Always true here: there are no required fields, and the memoized flag is fixed at 1.
   */
  boolean isInitialized();
}
