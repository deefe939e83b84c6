/*
 * Getters shared by the response message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetCardParamResponseOrBuilder {

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  int getSeqid();

  int getRescode();

  int getEnableOpenValue();
  RoomVipCardMain$OPEN_STATE getEnableOpen();

  /**
   * False while unset; getAllCardParam then returns the default instance, not null.
   */
  boolean hasAllCardParam();
  RoomVipCardMain$AllVipCardParam getAllCardParam();
}
