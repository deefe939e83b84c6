/*
 * Read-only accessors for the open-card request's four fields, implemented by both message and
 * builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$UserOpenCardRequestOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    int getFromUid();

    long getRoomId();

    int getSeqid();

    boolean isInitialized();
}
