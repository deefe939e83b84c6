/*
 * Read-only getters shared by the request message and its builder: seqid, 64-bit roomId, uid,
 * cardId.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GrantCardByManagerRequestOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    int getUid();

    boolean isInitialized();
}
