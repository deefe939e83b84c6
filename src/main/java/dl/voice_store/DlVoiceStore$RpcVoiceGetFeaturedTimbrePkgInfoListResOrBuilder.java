package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read view shared by the message and its Builder. The Builder returns an unmodifiable list, while
 * the message may return its live internal list.
 */
public  interface DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListResOrBuilder {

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
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  java.util.List<DlVoiceStore$TimbrePkgInfo> 
      getTimerPkgInfosList();
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index);
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  int getTimerPkgInfosCount();

  /**
   * <pre>
   *是否拉取全部了
   * </pre>
   *
   * <code>bool is_finish = 4;</code>
   * @return The isFinish.
   */
  boolean getIsFinish();

  /**
   * <pre>
   *下一页拉取此序号
   * </pre>
   *
   * <code>uint32 next_begin_index = 5;</code>
   * @return The nextBeginIndex.
   */
  int getNextBeginIndex();

  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @return The information.
   */
  String getInformation();
  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @return The bytes for information.
   */
  ByteString
      getInformationBytes();

  /**
   * Inherited from the lite message contract; every getter here returns a proto3 default (0,
   * false, empty list, empty string) when a field was never set, so callers cannot tell "absent"
   * from "zero".
   */
  MessageLite getDefaultInstanceForType();
  boolean isInitialized();
}
