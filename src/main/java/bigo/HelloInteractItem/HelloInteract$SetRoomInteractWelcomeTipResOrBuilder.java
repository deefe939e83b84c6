/*
 * Read-only seqId and resCode accessors, shared by the response message and its Builder.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

public interface HelloInteract$SetRoomInteractWelcomeTipResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
