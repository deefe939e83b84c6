/*
 * Getters shared by the check-ack request and its Builder, which forwards them to its wrapped
 * instance.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$MaskedCheckAckReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getDispatchId();

    /**
     * Builds a new UTF-8 copy on each call.
     */
    ByteString getDispatchIdBytes();

    long getMatchId();

    int getResCode();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
