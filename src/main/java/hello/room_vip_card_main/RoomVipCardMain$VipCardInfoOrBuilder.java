/*
 * Read-only accessors for the card record's ten fields, implemented by both the message and its
 * Builder, so callers can read values from either.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$VipCardInfoOrBuilder {
    int getCardId();

    int getCreateTs();

    MessageLite getDefaultInstanceForType();

    int getEndTs();

    int getIsHide();

    int getIsRenew();

    long getRoomId();

    int getStatus();

    int getUid();

    long getUpdateTs();

    int getValidTs();

    boolean isInitialized();
}
