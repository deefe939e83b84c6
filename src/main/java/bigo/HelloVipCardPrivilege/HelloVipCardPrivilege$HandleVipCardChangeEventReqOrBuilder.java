/*
 * Read-only getters shared by the change-event message and its Builder, which reads its current
 * instance.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$HandleVipCardChangeEventReqOrBuilder {

    int getCardId();

    int getChangeTs();

    /**
     * Numbers other than 0-2 return UNRECOGNIZED; getChangeTypeValue keeps the raw number.
     */
    HelloVipCardPrivilege$HandleVipCardChangeEventReq.CARD_CHANGE_TYPE getChangeType();

    int getChangeTypeValue();

    MessageLite getDefaultInstanceForType();

    int getExpireTs();

    long getRoomId();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
