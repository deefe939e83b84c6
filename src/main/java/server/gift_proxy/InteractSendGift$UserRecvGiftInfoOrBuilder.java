/*
 * Getters shared by the UserRecvGiftInfo message and its Builder; the Builder returns an
 * unmodifiable list view.
 */
package server.gift_proxy;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface InteractSendGift$UserRecvGiftInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Index must be below getRecvGiftListCount().
     */
    InteractSendGift$GiftInfo getRecvGiftList(int index);

    int getRecvGiftListCount();

    List<InteractSendGift$GiftInfo> getRecvGiftListList();

    long getToUid();

    boolean isInitialized();
}
