package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

/**
 * Read-only view of the six request fields, implemented by both the message and its Builder. The
 * uint32 and uint64 fields come back as signed Java int and long, so values above the signed
 * maximum read as negative. An unset string field returns an empty string, not null.
 */
public interface DlVoiceCore$SubmitTaskReqOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @return The originalUrl.
   */
  String getOriginalUrl();
  /**
   * <pre>
   * 原始录音
   * </pre>
   *
   * <code>string original_url = 2;</code>
   * @return The bytes for originalUrl.
   */
  com.google.protobuf.ByteString
      getOriginalUrlBytes();

  /**
   * <code>uint64 timbre_id = 3;</code>
   * @return The timbreId.
   */
  long getTimbreId();

  /**
   * <code>uint64 uid = 4;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>uint32 duration = 5;</code>
   * @return The duration.
   */
  int getDuration();

  /**
   * <code>uint64 model_id = 6;</code>
   * @return The modelId.
   */
  long getModelId();

  /**
   * Always true for this message, which has no required fields.
   */
  boolean isInitialized();
}
