/*
 * Read-only getters for the int seqid and long uid, implemented by both the request message and
 * its Builder.
 */
package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

public interface PrinoLiaAchv$PCS_GetGiftAchvStatReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
