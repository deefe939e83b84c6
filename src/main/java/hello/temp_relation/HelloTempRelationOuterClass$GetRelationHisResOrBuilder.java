package hello.temp_relation;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; on the Builder, getHisInfosList returns an
 * unmodifiable wrapper, so callers must use the builder's add/remove methods to change entries.
 */
public interface HelloTempRelationOuterClass$GetRelationHisResOrBuilder {

  /**
   * Returns the shared default instance, whose fields are all zero and whose list is empty.
   */
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  /**
   * <pre>
   * 请求号
   * </pre>
   *
   * <code>uint64 seq_id = 1;</code>
   * @return The seqId.
   */
  long getSeqId();

  /**
   * <code>repeated .hello.temp_relation.RelationHis his_infos = 2;</code>
   */
  java.util.List<hello.temp_relation.HelloTempRelationOuterClass$RelationHis> 
      getHisInfosList();
  /**
   * <code>repeated .hello.temp_relation.RelationHis his_infos = 2;</code>
   */
  hello.temp_relation.HelloTempRelationOuterClass$RelationHis getHisInfos(int index);
  /**
   * <code>repeated .hello.temp_relation.RelationHis his_infos = 2;</code>
   */
  int getHisInfosCount();

  /**
   * <pre>
   * 结果码
   * </pre>
   *
   * <code>uint32 res_code = 3;</code>
   * @return The resCode.
   */
  int getResCode();

  /**
   * <pre>
   * 下一分页的游标偏移
   * </pre>
   *
   * <code>uint32 next_offset = 4;</code>
   * @return The nextOffset.
   */
  int getNextOffset();

  /**
   * <pre>
   * 记录总数，满足查询条件的记录总数
   * </pre>
   *
   * <code>uint32 total_size = 5;</code>
   * @return The totalSize.
   */
  int getTotalSize();
}
