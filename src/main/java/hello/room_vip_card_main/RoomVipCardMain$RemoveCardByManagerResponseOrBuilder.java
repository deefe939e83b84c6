/*
 * Read-only view shared by the response message and its Builder, exposing seqid and rescode.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public abstract interface RoomVipCardMain$RemoveCardByManagerResponseOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract int getRescode();
  
  public abstract int getSeqid();
  
  public abstract boolean isInitialized();
}
