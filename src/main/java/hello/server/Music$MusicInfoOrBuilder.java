/*
 * Declares the read-only getters for a music record as a protobuf lite message. Each text field
 * (author, composer, hfMusicId, musicUrl, singer, title, uploaderName) has both a String getter
 * and a ByteString getter. The other fields are numeric or boolean scalars, plus a repeated int
 * labels field that can be read as a list, by position or by count.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$MusicInfoOrBuilder
{
  public abstract String getAuthor();
  
  public abstract ByteString getAuthorBytes();
  
  public abstract String getComposer();
  
  public abstract ByteString getComposerBytes();
  
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract int getDuration();
  
  public abstract int getFileSize();
  
  public abstract String getHfMusicId();
  
  public abstract ByteString getHfMusicIdBytes();
  
  public abstract boolean getInplaylist();
  
  /**
   * Reads one labels entry by position, which runs from 0 to getLabelsCount() minus one.
   */
  public abstract int getLabels(int paramInt);
  
  public abstract int getLabelsCount();
  
  public abstract List<Integer> getLabelsList();
  
  public abstract long getMusicId();
  
  public abstract int getMusicType();
  
  public abstract String getMusicUrl();
  
  public abstract ByteString getMusicUrlBytes();
  
  public abstract String getSinger();
  
  public abstract ByteString getSingerBytes();
  
  public abstract int getStatus();
  
  public abstract String getTitle();
  
  public abstract ByteString getTitleBytes();
  
  public abstract long getUpdatedAt();
  
  public abstract long getUploader();
  
  public abstract String getUploaderName();
  
  public abstract ByteString getUploaderNameBytes();
  
  public abstract boolean isInitialized();
}
