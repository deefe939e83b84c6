/*
 * Getters that both the request message and its forwarding Builder implement.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

public interface HelloInteract$GetRoomInteractItemListReqOrBuilder {
    long getRoomId();

    int getSeqId();

    long getUid();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
