package hello.sweetness;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its builder. getInformation returns an empty
 * string, never null, when unset.
 */
public interface SweetnessManager$RpcSetImBackgroundResOrBuilder {

  /**
   * @return The seqid.
   */
  int getSeqid();

  /**
   * @return The rescode.
   */
  int getRescode();

  /**
   * @return The information.
   */
  java.lang.String getInformation();
  /**
   * @return The bytes for information.
   */
  com.google.protobuf.ByteString
      getInformationBytes();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
