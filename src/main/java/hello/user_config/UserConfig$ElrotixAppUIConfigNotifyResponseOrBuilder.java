package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$ElrotixAppUIConfigNotifyResponseOrBuilder {

  /**
   * Unset fields read as zero, so rescode 0 cannot be told apart from an absent one.
   */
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

  boolean isInitialized();
}
