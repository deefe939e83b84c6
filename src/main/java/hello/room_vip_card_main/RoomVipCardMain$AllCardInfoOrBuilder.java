/*
 * Read-only accessors for the VipCardInfo list, implemented by both the AllCardInfo message and
 * its Builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$AllCardInfoOrBuilder {
   RoomVipCardMain$VipCardInfo getCardList(int index);

   int getCardListCount();

   List<RoomVipCardMain$VipCardInfo> getCardListList();

   MessageLite getDefaultInstanceForType();

   boolean isInitialized();
}
