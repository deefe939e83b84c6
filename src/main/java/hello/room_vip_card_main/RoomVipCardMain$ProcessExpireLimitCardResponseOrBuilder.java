/*
 * Read-only accessors shared by the response message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$ProcessExpireLimitCardResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
