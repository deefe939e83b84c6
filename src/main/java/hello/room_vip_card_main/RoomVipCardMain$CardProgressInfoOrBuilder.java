/*
 * Read-only accessors shared by the card progress message and its builder, so either can be read
 * the same way.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$CardProgressInfoOrBuilder {
    int getCanOpen();

    int getCardId();

    int getCurConsumeCount();

    MessageLite getDefaultInstanceForType();

    int getEndTs();

    int getKeepSuccess();

    int getNeedToAll();

    int getNeedToConsume();

    int getNeedToOwner();

    /**
     * Maps an unknown stored number to UNRECOGNIZED; getOpenTypeValue returns the raw number.
     */
    RoomVipCardMain$OPEN_TYPE getOpenType();

    int getOpenTypeValue();

    int getValidDays();

    boolean isInitialized();
}
