package hello.highlight;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; the Builder's getters read its current
 * working instance. The uint32 fields come back as Java int, so values above 2^31-1 read as
 * negative, e.g. 4294967295 returns -1.
 */
public interface HighlightMoment$GetHighlightRequestOrBuilder {

  /**
   * Returns the message type's shared default instance, whose fields are all zero.
   */
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  /**
   * <pre>
   *序号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <pre>
   *查询人id
   * </pre>
   *
   * <code>uint32 from_uid = 2;</code>
   * @return The fromUid.
   */
  int getFromUid();

  /**
   * <pre>
   *被查询人id
   * </pre>
   *
   * <code>uint32 target_uid = 3;</code>
   * @return The targetUid.
   */
  int getTargetUid();

  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @return The enum numeric value on the wire for sortType.
   */
  int getSortTypeValue();
  /**
   * <pre>
   *排序规则
   * </pre>
   *
   * <code>.hello.highlight.HIGHLIGHT_SORT_TYPE sort_type = 4;</code>
   * @return The sortType.
   */
  hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE getSortType();

  /**
   * <pre>
   *起始位置
   * </pre>
   *
   * <code>uint32 from = 5;</code>
   * @return The from.
   */
  int getFrom();

  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 size = 6;</code>
   * @return The size.
   */
  int getSize();
}
