/*
 * Read-only accessors that the response message and its builder both implement, so either can be
 * queried for the same fields.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$GetAllRoomLimitResponseOrBuilder {
    int getCursor();

    MessageLite getDefaultInstanceForType();

    RoomVipCardMain$VipCardQuota getQuotaList(int i);

    int getQuotaListCount();

    /**
     * The builder wraps this list as unmodifiable, while the message returns its backing list
     * directly.
     */
    List<RoomVipCardMain$VipCardQuota> getQuotaListList();

    int getRescode();

    int getSeqid();

    int getTotal();

    boolean isInitialized();
}
