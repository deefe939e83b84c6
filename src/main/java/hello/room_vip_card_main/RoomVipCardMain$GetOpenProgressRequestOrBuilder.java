/*
 * Accessors that both the request message and its builder implement, so callers can read either
 * the same way.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetOpenProgressRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromUid();

    long getRoomId();

    int getSeqid();

    boolean isInitialized();
}
