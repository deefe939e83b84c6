/*
 * Read-only getters shared by the response message and its Builder, so code can read either alike.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloInteract$GetRoomInteractWelcomeTipResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInteractName();

    /**
     * The message implementation encodes the string to UTF-8 anew on each call.
     */
    ByteString getInteractNameBytes();

    int getNextGet();

    int getResCode();

    int getSeqId();

    String getWelcomeTip();

    ByteString getWelcomeTipBytes();

    boolean isInitialized();
}
