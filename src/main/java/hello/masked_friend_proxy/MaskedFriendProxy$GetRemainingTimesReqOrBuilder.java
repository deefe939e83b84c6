package hello.masked_friend_proxy;

/**
 * Read-only view shared by the message and its Builder. Unset fields read as zero, and a uid above
 * Long.MAX_VALUE comes back as a negative long.
 */
public interface MaskedFriendProxy$GetRemainingTimesReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 res_code = 2;</code>
     * @return The resCode.
     */
    int getResCode();

    /**
     * <code>uint64 uid = 3;</code>
     * @return The uid.
     */
    long getUid();
}
