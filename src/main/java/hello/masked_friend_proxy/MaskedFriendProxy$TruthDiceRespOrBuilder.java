package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

/**
 * The message and its Builder both implement this. On a Builder, reads show its current unbuilt
 * state. Unsigned fields come back as signed int and long. getResultMap is read-only, and
 * getResultOrThrow throws IllegalArgumentException for a missing key.
 */
public  interface MaskedFriendProxy$TruthDiceRespOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seq_id = 1;</code>
     */
    int getSeqId();

    /**
     * <code>uint64 res_code = 2;</code>
     */
    long getResCode();

    /**
     * <code>uint64 match_id = 3;</code>
     */
    long getMatchId();

    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    int getResultCount();
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    boolean containsResult(
            long key);
    /**
     * Use {@link #getResultMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<Long, java.lang.Integer>
    getResult();
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    java.util.Map<Long, java.lang.Integer>
    getResultMap();
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */

    int getResultOrDefault(
            long key,
            int defaultValue);
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */

    int getResultOrThrow(
            long key);

    /**
     * <code>uint64 uid = 5;</code>
     */
    long getUid();

    /**
     * <code>uint64 mask_uid = 6;</code>
     */
    long getMaskUid();

    boolean isInitialized();
}
