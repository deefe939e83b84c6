/*
 * Getters shared by the request message and its builder, so either one can be read through this
 * type.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetCardParamRequestOrBuilder {

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  int getSeqid();

  int getUid();

  long getRoomId();
}
