/*
 * Read-only view shared by the response message and its Builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$GetTargetLimitCardResponseOrBuilder {
    RoomVipCardMain$VipCardInfo getCardList(int i);

    int getCardListCount();

    /**
     * The Builder returns this list wrapped as unmodifiable.
     */
    List<RoomVipCardMain$VipCardInfo> getCardListList();

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
