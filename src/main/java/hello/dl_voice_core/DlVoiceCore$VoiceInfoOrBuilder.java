/*
 * Read-only accessors for a voice record: four long values, four int values and seven text fields.
 * Each text field has two getters, one returning a String and one returning a ByteString.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$VoiceInfoOrBuilder {
  /**
   * These two methods repeat the MessageLite methods, so a caller holding only this interface can
   * still reach the default instance and the initialization check.
   */
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract boolean isInitialized();
  
  public abstract long getUid();
  
  public abstract long getVoiceId();
  
  public abstract long getModelId();
  
  public abstract long getTimbreId();
  
  /**
   * Each text field has a pair of getters with the same base name, a String one and a ByteString
   * one. Keep the two in step when adding a field.
   */
  public abstract String getTimbreName();
  public abstract ByteString getTimbreNameBytes();
  
  public abstract int getCreateAt();
  
  public abstract int getUpdateAt();
  
  public abstract int getDuration();
  
  public abstract int getStatus();
  
  public abstract String getVoiceText();
  public abstract ByteString getVoiceTextBytes();
  
  public abstract String getCoverPic();
  public abstract ByteString getCoverPicBytes();
  
  public abstract String getCoverPicIos();
  public abstract ByteString getCoverPicIosBytes();
  
  public abstract String getOriginalUrl();
  public abstract ByteString getOriginalUrlBytes();
  
  public abstract String getConvertUrl();
  public abstract ByteString getConvertUrlBytes();
  
  public abstract String getConvertDownloadUrl();
  public abstract ByteString getConvertDownloadUrlBytes();
}
