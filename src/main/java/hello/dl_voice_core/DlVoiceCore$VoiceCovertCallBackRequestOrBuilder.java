package hello.dl_voice_core;

/**
 * Read-only view shared by the message and its Builder. uint64 and uint32 fields come back as
 * signed Java long and int, so values above the signed maximum read as negative.
 */
public interface DlVoiceCore$VoiceCovertCallBackRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint64 uid = 1;</code>
   */
  long getUid();

  /**
   * <code>uint64 sid = 2;</code>
   */
  long getSid();

  /**
   * <code>uint64 tid = 3;</code>
   */
  long getTid();

  /**
   * <code>string convert_url = 4;</code>
   */
  String getConvertUrl();
  /**
   * <code>string convert_url = 4;</code>
   */
  com.google.protobuf.ByteString
      getConvertUrlBytes();

  /**
   * <code>string original_url = 5;</code>
   */
  String getOriginalUrl();
  /**
   * <code>string original_url = 5;</code>
   */
  com.google.protobuf.ByteString
      getOriginalUrlBytes();

  /**
   * <code>uint32 code = 6;</code>
   */
  int getCode();

  /**
   * <code>string msg = 7;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 7;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();
}
