package dl.voice_store;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder; the Builder returns the voice list wrapped
 * unmodifiable, while the message returns its internal list directly.
 */
public interface DlVoiceStore$GetVoicePkgCollectListRespOrBuilder {

  /**
   * Declared as MessageLite so callers need no concrete type.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * 序列号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  int getSeqid();

  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>uint32 rescode = 2;</code>
   */
  int getRescode();

  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  java.util.List<DlVoiceStore$VoicePkgInfo> 
      getVoiceInfosList();
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  DlVoiceStore$VoicePkgInfo getVoiceInfos(int index);
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  int getVoiceInfosCount();

  /**
   * <pre>
   * 该页的语音条数
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   */
  int getNum();

  /**
   * <pre>
   * 下次开始的偏移量
   * </pre>
   *
   * <code>uint32 next_begin_offset = 5;</code>
   */
  int getNextBeginOffset();

  /**
   * <code>string msg = 6;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 6;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * The message always reports initialized, since it has no required fields.
   */
  boolean isInitialized();
}
