package dl.voice_store;

/**
 * Read-only view shared by the message and its Builder. uint32 and uint64 fields come back as Java
 * int and long, so values above the signed range read as negative. Unset fields return 0 or the
 * empty string, never null.
 */
public interface DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <code>uint32 appid = 2;</code>
   * @return The appid.
   */
  int getAppid();

  /**
   * <code>uint64 uid = 3;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @return A list containing the timbrePkgIds.
   */
  java.util.List<java.lang.Long> getTimbrePkgIdsList();
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @return The count of timbrePkgIds.
   */
  int getTimbrePkgIdsCount();
  /**
   * <code>repeated int64 timbre_pkg_ids = 4;</code>
   * @param index The index of the element to return.
   * @return The timbrePkgIds at the given index.
   */
  long getTimbrePkgIds(int index);

  /**
   * <code>string request_source = 5;</code>
   * @return The requestSource.
   */
  java.lang.String getRequestSource();
  /**
   * <code>string request_source = 5;</code>
   * @return The bytes for requestSource.
   */
  com.google.protobuf.ByteString
      getRequestSourceBytes();
}
