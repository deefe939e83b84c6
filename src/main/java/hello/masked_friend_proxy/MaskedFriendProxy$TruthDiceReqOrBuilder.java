package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

/**
 * Unsigned proto fields come back as signed int and long, so large values read as negative.
 */
public  interface MaskedFriendProxy$TruthDiceReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seq_id = 1;</code>
     */
    int getSeqId();

    /**
     * <code>uint64 match_id = 2;</code>
     */
    long getMatchId();

    /**
     * <code>uint64 uid = 3;</code>
     */
    long getUid();

    boolean isInitialized();
}
