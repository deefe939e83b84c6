/*
 * Read-only accessors shared by the UserGiftAchvDetail message and its Builder, so callers can
 * read the five fields from either one without building first.
 */
package hello.gift_wall.access;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public abstract interface PrinoLiaAchv$UserGiftAchvDetailOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract int getGiftId();
  
  public abstract String getIconUrl();
  
  /**
   * In both implementers, each Bytes getter returns its string field encoded as UTF-8.
   */
  public abstract ByteString getIconUrlBytes();
  
  public abstract String getJumpUrl();
  
  public abstract ByteString getJumpUrlBytes();
  
  public abstract boolean getLighted();
  
  public abstract String getSource();
  
  public abstract ByteString getSourceBytes();
  
  public abstract boolean isInitialized();
}
