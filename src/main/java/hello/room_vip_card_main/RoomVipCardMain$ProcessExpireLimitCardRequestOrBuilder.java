/*
 * Read-only accessors shared by the request message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$ProcessExpireLimitCardRequestOrBuilder {
    RoomVipCardMain$VipCardInfo getCardInfo();

    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    /**
     * Tells an unset card apart from the default instance that getCardInfo returns when unset.
     */
    boolean hasCardInfo();

    boolean isInitialized();
}
