/*
 * Read-only view shared by the request message and its Builder, so code can read the four values
 * from either without knowing which it holds.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public abstract interface RoomVipCardMain$RemoveCardByManagerRequestOrBuilder
{
  public abstract int getCardId();
  
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract long getRoomId();
  
  public abstract int getSeqid();
  
  public abstract int getUid();
  
  public abstract boolean isInitialized();
}
