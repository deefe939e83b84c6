/*
 * Getters shared by the update-card request and its Builder, whose getters read the Builder's
 * current instance.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$UpdateCardParamRequestOrBuilder {
    RoomVipCardMain$AllVipCardParam getAllCardParam();

    /**
     * Unknown numbers yield UNRECOGNIZED; getEnableOpenValue keeps the raw int.
     */
    RoomVipCardMain$OPEN_STATE getEnableOpen();

    int getEnableOpenValue();

    int getFromUid();

    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    boolean hasAllCardParam();

    boolean isInitialized();
}
