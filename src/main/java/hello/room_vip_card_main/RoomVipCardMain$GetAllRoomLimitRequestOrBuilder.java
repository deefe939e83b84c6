/*
 * Getters implemented by both the request and its Builder, which reads its wrapped instance.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetAllRoomLimitRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFrom();

    int getSeqid();

    int getSize();

    boolean isInitialized();
}
