package dl.voice_store;

/**
 * Read-only view shared by the message and its Builder. The uint32 and uint64 fields come back as
 * Java int and long, so values above the signed range read as negative. Unset strings return ""
 * rather than null.
 */
public interface DlVoiceStore$RpcVoiceSearchReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:dl.voice_store.RpcVoiceSearchReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 seqid = 1;</code>
   */
  int getSeqid();

  /**
   * <code>uint32 appid = 2;</code>
   */
  int getAppid();

  /**
   * <code>uint64 uid = 3;</code>
   */
  long getUid();

  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  String getSearchText();
  /**
   * <pre>
   * 搜索内容
   * </pre>
   *
   * <code>string search_text = 4;</code>
   */
  com.google.protobuf.ByteString
      getSearchTextBytes();

  /**
   * <code>uint32 start_offset = 5;</code>
   */
  int getStartOffset();

  /**
   * <code>uint32 page_size = 6;</code>
   */
  int getPageSize();

  /**
   * <code>string request_source = 7;</code>
   */
  String getRequestSource();
  /**
   * <code>string request_source = 7;</code>
   */
  com.google.protobuf.ByteString
      getRequestSourceBytes();
}
