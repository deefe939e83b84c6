package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-side view shared by the message and its Builder; getters on a Builder reflect unbuilt
 * edits.
 */
public interface SweetnessManager$RpcGetImBackgroundListReqOrBuilder {

  int getSeqid();

  /**
   * <pre>
   ///记录条数
   * </pre>
   */
  int getPageSize();

  /**
   * <pre>
   //页码索引
   * </pre>
   */
  int getIndex();

  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  String getRequestSource();
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  ByteString
      getRequestSourceBytes();

  /**
   * Unset fields read as zero or empty string.
   */
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
