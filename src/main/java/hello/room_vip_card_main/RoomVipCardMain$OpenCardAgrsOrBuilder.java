/*
 * Read-only getters that the message and its Builder both implement, so callers can read either.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$OpenCardAgrsOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    int getIsRenew();

    /**
     * Room ID is the only 64-bit field; the other four are int.
     */
    long getRoomId();

    int getUid();

    int getValidTs();

    boolean isInitialized();
}
