/*
 * Read-only accessors for the request's five fields, implemented by both the request message and
 * its Builder.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloInteract$SetRoomInteractWelcomeTipReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInteractName();

    /**
     * Returns the same text encoded as UTF-8 bytes.
     */
    ByteString getInteractNameBytes();

    long getRoomId();

    int getSeqId();

    long getUid();

    String getWelcomeTip();

    ByteString getWelcomeTipBytes();

    boolean isInitialized();
}
