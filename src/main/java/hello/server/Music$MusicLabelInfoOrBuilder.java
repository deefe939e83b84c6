/*
 * Read-only view of a label record, implemented by Music$MusicLabelInfo and its Builder. The
 * Builder's getters read its current instance.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public abstract interface Music$MusicLabelInfoOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract String getLabel();
  
  public abstract ByteString getLabelBytes();
  
  public abstract int getLabelId();
  
  public abstract int getMusicCount();
  
  public abstract long getUid();
  
  public abstract boolean isInitialized();
}
