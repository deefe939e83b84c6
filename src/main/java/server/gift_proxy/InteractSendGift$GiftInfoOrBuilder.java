/*
 * Getter view of gift id and count, implemented by both the message and its builder.
 */
package server.gift_proxy;

import com.google.protobuf.MessageLite;

public interface InteractSendGift$GiftInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getGiftCount();

    int getGiftId();

    boolean isInitialized();
}
