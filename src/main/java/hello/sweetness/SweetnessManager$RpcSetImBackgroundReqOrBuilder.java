package hello.sweetness;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the request message and its builder. getBackgroundInfo never returns
 * null; it falls back to the default instance, so check hasBackgroundInfo to tell unset from
 * empty.
 */
public interface SweetnessManager$RpcSetImBackgroundReqOrBuilder {

  /**
   * @return The seqid.
   */
  int getSeqid();

  /**
   * @return The myUid.
   */
  int getMyUid();

  /**
   * @return The friendUid.
   */
  int getFriendUid();

  /**
   * @return Whether the backgroundInfo field is set.
   */
  boolean hasBackgroundInfo();
  /**
   * @return The backgroundInfo.
   */
  SweetnessManager$BackgroundInfo getBackgroundInfo();

  /**
   * @return The requestSource.
   */
  java.lang.String getRequestSource();
  /**
   * @return The bytes for requestSource.
   */
  com.google.protobuf.ByteString
      getRequestSourceBytes();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
