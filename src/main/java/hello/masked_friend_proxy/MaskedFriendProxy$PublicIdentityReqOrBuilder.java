/*
 * Read-only accessors that both the identity request message and its builder implement, so callers
 * can read fields from either.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$PublicIdentityReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getMatchId();

    /**
     * Implementations map unknown stored numbers to UNRECOGNIZED; getPublicTypeValue returns the
     * raw number instead.
     */
    MaskedFriendProxy$PublicType getPublicType();

    int getPublicTypeValue();

    int getSeqId();

    long getUid();

    boolean isInitialized();
}
