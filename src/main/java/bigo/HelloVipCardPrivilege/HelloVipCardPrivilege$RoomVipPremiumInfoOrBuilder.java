/*
 * Getters shared by RoomVipPremiumInfo and its builder, which reads them from the message it
 * wraps.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HelloVipCardPrivilege$RoomVipPremiumInfoOrBuilder extends MessageLiteOrBuilder {
    int getCardId();

    int getEndTs();

    int getPremiumId();

    /**
     * The only 64-bit field here; the other four are int.
     */
    long getRoomId();

    int getStartTs();
}
