/*
 * Read-only accessors for an int-keyed map of ConsumeCount values, implemented by both the
 * AllConsumeCount message and its Builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface RoomVipCardMain$AllConsumeCountOrBuilder {
   boolean containsAllCountMap(int key);

   @Deprecated
   Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMap();

   int getAllCountMapCount();

   Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMapMap();

   RoomVipCardMain$ConsumeCount getAllCountMapOrDefault(int key, RoomVipCardMain$ConsumeCount defaultValue);

   /**
    * Both implementations throw IllegalArgumentException when the key is absent;
    * getAllCountMapOrDefault returns a fallback instead.
    */
   RoomVipCardMain$ConsumeCount getAllCountMapOrThrow(int key);

   MessageLite getDefaultInstanceForType();

   boolean isInitialized();
}
