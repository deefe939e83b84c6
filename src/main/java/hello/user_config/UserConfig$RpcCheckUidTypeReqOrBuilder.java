package hello.user_config;

import com.google.protobuf.MessageLite;

/**
 * Read-only view implemented by both the message and its Builder, so code can read either one
 * without knowing which it has.
 */
public interface UserConfig$RpcCheckUidTypeReqOrBuilder {

  /**
   * <pre>
   * 流水号/请求ID
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>uint32 appid = 3;</code>
   * @return The appid.
   */
  int getAppid();

  /**
   * <code>repeated uint64 uids = 4;</code>
   * @return A list containing the uids.
   */
  java.util.List<java.lang.Long> getUidsList();
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @return The count of uids.
   */
  int getUidsCount();
  /**
   * <code>repeated uint64 uids = 4;</code>
   * @param index The index of the element to return.
   * @return The uids at the given index.
   */
  long getUids(int index);

  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @return The requestSource.
   */
  java.lang.String getRequestSource();
  /**
   * <pre>
   * 请求的来源
   * </pre>
   *
   * <code>string request_source = 5;</code>
   * @return The bytes for requestSource.
   */
  com.google.protobuf.ByteString
      getRequestSourceBytes();

  /**
   * Satisfied by GeneratedMessageLite, which returns the shared DEFAULT_INSTANCE.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * Always true for this message, since its memoized initialization flag is fixed at 1.
   */
  boolean isInitialized();
}
