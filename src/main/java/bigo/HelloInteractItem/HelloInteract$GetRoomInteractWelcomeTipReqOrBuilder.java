/*
 * Read-only getters shared by the request message and its Builder, which forwards each read to its
 * message.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

public interface HelloInteract$GetRoomInteractWelcomeTipReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqId();

    long getUid();

    boolean isInitialized();
}
