package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;

/**
 * Shared read view of the response. Unset numbers read as zero and an unset msg reads as "".
 * getMsgBytes encodes msg as UTF-8 on each call. unfreezeTime and remainingTimes are unsigned on
 * the wire, so large values read back negative in Java.
 */
public interface MaskedFriendProxy$GetRemainingTimesRespOrBuilder extends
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
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 解冻时间
     * </pre>
     *
     * <code>uint64 unfreeze_time = 4;</code>
     * @return The unfreezeTime.
     */
    long getUnfreezeTime();

    /**
     * <pre>
     * 剩余次数
     * </pre>
     *
     * <code>uint32 remaining_times = 5;</code>
     * @return The remainingTimes.
     */
    int getRemainingTimes();
}
