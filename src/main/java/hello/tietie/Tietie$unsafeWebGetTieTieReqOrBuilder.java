package hello.tietie;

import com.google.protobuf.MessageLite;

/**
 * Both the message and its Builder implement this; unsigned fields come back as signed Java
 * values.
 */
public interface Tietie$unsafeWebGetTieTieReqOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint32 seq_id = 1;</code>
   * @return The seqId.
   */
  int getSeqId();

  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  long getUid();

  boolean isInitialized();
}
