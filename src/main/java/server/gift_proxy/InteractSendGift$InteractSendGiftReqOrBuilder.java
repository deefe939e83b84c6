/*
 * Read-only accessors for a gift-send request, implemented by both the message and its Builder, so
 * callers can read fields from either one.
 */
package server.gift_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface InteractSendGift$InteractSendGiftReqOrBuilder {
    int getAppid();

    int getAuthFlag();

    MessageLite getDefaultInstanceForType();

    int getEntrance();

    long getFromUid();

    String getOrderId();

    ByteString getOrderIdBytes();

    long getRoomId();

    long getSeqid();

    int getSubDiamond();

    InteractSendGift$UserRecvGiftInfo getUserRecvGiftList(int i);

    int getUserRecvGiftListCount();

    /**
     * The Builder's version wraps this list as unmodifiable; change entries through the Builder's
     * add, set and remove methods instead.
     */
    List<InteractSendGift$UserRecvGiftInfo> getUserRecvGiftListList();

    boolean isInitialized();
}
