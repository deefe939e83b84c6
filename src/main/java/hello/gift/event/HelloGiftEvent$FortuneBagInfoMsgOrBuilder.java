/*
 * Read-only view of the fortune-bag message's six scalar fields, implemented by both the message
 * and its Builder.
 */
package hello.gift.event;

import com.google.protobuf.MessageLite;

public interface HelloGiftEvent$FortuneBagInfoMsgOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getGroupid();

    long getUid();

    int getVgiftCount();

    int getVgiftTypeid();

    int getVmExchangeRate();

    int getVmTypeid();

    boolean isInitialized();
}
