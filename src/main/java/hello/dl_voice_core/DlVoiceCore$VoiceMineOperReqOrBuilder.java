/*
 * Read access shared by the request message and its Builder. hasInfo tells an absent VoiceInfo
 * apart from an empty one, which getInfo alone cannot show.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$VoiceMineOperReqOrBuilder {
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract boolean isInitialized();
  
  public abstract int getSeqid();
  
  public abstract int getOperTypeValue();
  
  public abstract DlVoiceCore$OperType getOperType();
  
  public abstract boolean hasInfo();
  
  public abstract DlVoiceCore$VoiceInfo getInfo();
  
  public abstract long getUid();
}
