/*
 * Read-only accessors shared by the response message and its Builder, so seqid, rescode, serverTs
 * and the integer-keyed card map read the same from either.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface RoomVipCardMain$GetUserRoomCardResponseOrBuilder {
    boolean containsUserCardMap(int i);

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    int getServerTs();

    @Deprecated
    Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMap();

    int getUserCardMapCount();

    Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMapMap();

    /**
     * A missing key returns the passed fallback here, but makes getUserCardMapOrThrow throw
     * IllegalArgumentException.
     */
    RoomVipCardMain$AllCardInfo getUserCardMapOrDefault(int i, RoomVipCardMain$AllCardInfo roomVipCardMain$AllCardInfo);

    RoomVipCardMain$AllCardInfo getUserCardMapOrThrow(int i);

    boolean isInitialized();
}
