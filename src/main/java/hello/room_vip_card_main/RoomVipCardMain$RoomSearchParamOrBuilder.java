/*
 * Read-only view of the four int search fields, shared by the message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$RoomSearchParamOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    int getExpireDay();

    int getHelloId();

    int getUid();

    boolean isInitialized();
}
