/*
 * Read access shared by the response message and its Builder. getMsg and getMsgBytes return the
 * same text, as a String and as UTF-8 bytes.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public abstract interface DlVoiceCore$VoiceMineOperRespOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract boolean isInitialized();
  
  public abstract int getSeqid();
  
  public abstract int getRescode();
  
  public abstract String getMsg();
  
  public abstract ByteString getMsgBytes();
}
