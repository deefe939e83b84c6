/*
 * Read-only getters that both the response message and its Builder implement, so callers can read
 * the fields from either.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$VoiceCovertContextRespOrBuilder {

  int getSeqid();

  int getRescode();

  java.lang.String getContext();

  /**
   * Returns the UTF-8 bytes of getContext(), and both implementations shown make a new copy on
   * each call.
   */
  com.google.protobuf.ByteString
      getContextBytes();

  java.lang.String getMsg();

  com.google.protobuf.ByteString
      getMsgBytes();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
