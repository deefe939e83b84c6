/*
 * Read accessors shared by the request message and its builder: seqid and room id.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetTargetQuotaRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    boolean isInitialized();
}
