/*
 * Read-only view of fromTs and count, implemented by the ConsumeCount message and its Builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$ConsumeCountOrBuilder {
    int getCount();

    MessageLite getDefaultInstanceForType();

    int getFromTs();

    boolean isInitialized();
}
