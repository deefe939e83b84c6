/*
 * Read-only view of a label request, implemented by Music$MusicLabelRequest and its Builder. The
 * Builder wraps getLabelIdsList in an unmodifiable list.
 */
package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public abstract interface Music$MusicLabelRequestOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  /**
   * Reads one label id by position, which runs from 0 to getLabelIdsCount() minus one.
   */
  public abstract int getLabelIds(int paramInt);
  
  public abstract int getLabelIdsCount();
  
  public abstract List<Integer> getLabelIdsList();
  
  public abstract long getMusicId();
  
  public abstract long getUid();
  
  public abstract boolean isInitialized();
}
