/*
 * Read-only accessors shared by the request message and its Builder for seqId, sendUid and
 * receiverUid.
 */
package hello.tietie;

import com.google.protobuf.MessageLite;

public interface Tietie$unsafeWebGetBothSidesTietieReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getReceiverUid();

    long getSendUid();

    int getSeqId();

    boolean isInitialized();
}
