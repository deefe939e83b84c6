package sg.bigo.flutterservice.protos;

/**
 * Read-only accessors shared by the message and its Builder, so code can read fields from either.
 * Unset numeric fields read as zero. In both implementations every extra-map lookup rejects a null
 * key, getExtraOrThrow throws IllegalArgumentException for an absent key, and getExtraMap returns
 * an unmodifiable view.
 */
public interface MomentModule$CommentDetailInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 postOwner = 1;</code>
   * @return The postOwner.
   */
  int getPostOwner();

  /**
   * <code>int64 postId = 2;</code>
   * @return The postId.
   */
  long getPostId();

  /**
   * <code>int64 commentId = 3;</code>
   * @return The commentId.
   */
  long getCommentId();

  /**
   * <code>int64 priorCommentId = 4;</code>
   * @return The priorCommentId.
   */
  long getPriorCommentId();

  /**
   * <code>int32 senderUid = 5;</code>
   * @return The senderUid.
   */
  int getSenderUid();

  /**
   * <code>int32 priorUid = 6;</code>
   * @return The priorUid.
   */
  int getPriorUid();

  /**
   * <code>int32 status = 7;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>int64 createAt = 8;</code>
   * @return The createAt.
   */
  long getCreateAt();

  /**
   * <code>string content = 9;</code>
   * @return The content.
   */
  String getContent();
  /**
   * <code>string content = 9;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  int getExtraCount();
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  boolean containsExtra(
      String key);
  /**
   * Use {@link #getExtraMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getExtra();
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */
  java.util.Map<String, String>
  getExtraMap();
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */

  String getExtraOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; extra = 10;</code>
   */

  String getExtraOrThrow(
      String key);
}
