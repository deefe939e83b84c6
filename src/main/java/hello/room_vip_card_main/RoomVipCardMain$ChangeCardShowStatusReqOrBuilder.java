/*
 * Read access shared by the request message and its Builder, which forwards each getter to the
 * message it is building.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$ChangeCardShowStatusReqOrBuilder {
    /**
     * Index must be below getCardsCount().
     */
    RoomVipCardMain$CardIdentity getCards(int i);

    int getCardsCount();

    List<RoomVipCardMain$CardIdentity> getCardsList();

    int getChangeType();

    MessageLite getDefaultInstanceForType();

    int getSeqid();

    boolean isInitialized();
}
