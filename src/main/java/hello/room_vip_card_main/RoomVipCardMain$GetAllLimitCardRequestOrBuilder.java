/*
 * Read accessors that both the request message and its builder implement, so callers can read
 * either.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetAllLimitCardRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Each of these int getters yields 0 when the field was never set or was cleared.
     */
    int getFrom();

    int getSeqid();

    int getSize();

    boolean isInitialized();
}
