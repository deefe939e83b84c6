/*
 * Read-only view of a welcome-text reset request, shared by the message and its builder.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

public interface HelloInteract$ResetRoomWelcomeTextReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    int getSeqId();

    int getUid();

    int getSettingType();
}
