package hello.user_config;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; uint32 fields come back as Java int, so
 * values above 2^31-1 read as negative, and the uint64 uid as signed long.
 */
public interface UserConfig$ElrotixAppUIConfigNotifyRequestOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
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
   * <code>uint32 vgood_typeid = 3;</code>
   * @return The vgoodTypeid.
   */
  int getVgoodTypeid();

  /**
   * <code>uint32 vgood_type = 4;</code>
   * @return The vgoodType.
   */
  int getVgoodType();

  /**
   * <code>uint32 operation = 5;</code>
   * @return The operation.
   */
  int getOperation();

  boolean isInitialized();
}
