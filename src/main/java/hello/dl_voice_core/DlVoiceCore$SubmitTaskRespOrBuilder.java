package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its Builder. Unset numeric fields read as
 * zero, and an unset msg reads as an empty string.
 */
public interface DlVoiceCore$SubmitTaskRespOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <code>uint32 rescode = 2;</code>
   * @return The rescode.
   */
  int getRescode();

  /**
   * <code>uint64 voice_id = 3;</code>
   * @return The voiceId.
   */
  long getVoiceId();

  /**
   * <code>string msg = 4;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 4;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * Always true here, since no field is required.
   */
  boolean isInitialized();
}
