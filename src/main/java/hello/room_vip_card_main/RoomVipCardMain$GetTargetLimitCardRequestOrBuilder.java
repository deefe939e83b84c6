/*
 * Read-only view shared by the request message and its Builder, exposing seqid, uid and roomId.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetTargetLimitCardRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    int getUid();

    boolean isInitialized();
}
