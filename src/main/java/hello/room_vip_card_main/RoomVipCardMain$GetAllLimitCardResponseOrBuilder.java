/*
 * Read-only getters for a response holding a list of VipCardInfo entries, reachable by index or
 * whole, plus cursor, total, rescode and seqid.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$GetAllLimitCardResponseOrBuilder {
    RoomVipCardMain$VipCardInfo getCardList(int i);

    int getCardListCount();

    List<RoomVipCardMain$VipCardInfo> getCardListList();

    int getCursor();

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    int getTotal();

    boolean isInitialized();
}
