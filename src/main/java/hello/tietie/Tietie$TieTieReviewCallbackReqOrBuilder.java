package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 */
public  interface Tietie$TieTieReviewCallbackReqOrBuilder {

  /**
   * <code>uint32 order_id = 1;</code>
   * @return The orderId.
   */
  int getOrderId();

  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>string review_pic = 3;</code>
   * @return The reviewPic.
   */
  String getReviewPic();
  /**
   * <code>string review_pic = 3;</code>
   * @return The bytes for reviewPic.
   */
  ByteString
      getReviewPicBytes();

  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  int getExtraDataCount();
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  boolean containsExtraData(
      String key);
  /**
   * Use {@link #getExtraDataMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getExtraData();
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  java.util.Map<String, String>
  getExtraDataMap();
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */

  String getExtraDataOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */

  String getExtraDataOrThrow(
      String key);

  /**
   * <code>uint32 review_code = 5;</code>
   * @return The reviewCode.
   */
  int getReviewCode();

  /**
   * Returns the shared empty message.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * The message's dynamicMethod always answers 1 for the memoized initialized state, so this holds
   * true for every instance, whatever its fields hold.
   */
  boolean isInitialized();
}
