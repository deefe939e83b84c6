package bigo.HelloInteractItem;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold.
 */
public interface HelloInteract$SendInteractItemResOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 seq_id = 1;</code>
   */
  int getSeqId();

  /**
   * <code>uint32 res_code = 2;</code>
   */
  int getResCode();

  /**
   * <code>string information = 3;</code>
   */
  java.lang.String getInformation();
  /**
   * <code>string information = 3;</code>
   */
  com.google.protobuf.ByteString
      getInformationBytes();

  /**
   * <code>bytes uid_token_info = 4;</code>
   */
  com.google.protobuf.ByteString getUidTokenInfo();

  /**
   * <code>uint32 gift_res_code = 5;</code>
   */
  int getGiftResCode();
}
