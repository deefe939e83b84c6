/*
 * Read-only accessors implemented by both the identity response message and its builder, so code
 * can read fields from either without caring which.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface MaskedFriendProxy$PublicIdentityRespOrBuilder {
    boolean containsFanOther(int i);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Integer, Integer> getFanOther();

    int getFanOtherCount();

    Map<Integer, Integer> getFanOtherMap();

    int getFanOtherOrDefault(int i, int i2);

    /**
     * Both implementations throw IllegalArgumentException when the key is absent from the
     * fan-other map.
     */
    int getFanOtherOrThrow(int i);

    int getHistoryFriendCount();

    long getMaskUid();

    long getMatchId();

    int getPublicNum();

    MaskedFriendProxy$PublicType getPublicType();

    int getPublicTypeValue();

    long getResCode();

    int getSeqId();

    long getUid();

    boolean isInitialized();
}
