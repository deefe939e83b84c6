package dl.voice_store;

/**
 * Read-only view shared by the message and its Builder; the uint32 and uint64 fields come back as
 * signed Java int and long, so large values read as negative.
 */
public  interface DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReqOrBuilder extends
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
   * <code>uint32 page = 4;</code>
   */
  int getPage();

  /**
   * <code>uint32 page_size = 5;</code>
   */
  int getPageSize();

  /**
   * <code>string request_source = 6;</code>
   */
  java.lang.String getRequestSource();
  /**
   * <code>string request_source = 6;</code>
   */
  com.google.protobuf.ByteString
      getRequestSourceBytes();
}
