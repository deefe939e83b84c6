/*
 * Read-only accessors implemented by both the match request message and its builder, so either can
 * be read the same way.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$MaskedMatchOnReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getGenderPreference();

    int getSeqid();

    /**
     * In the shown implementation, unknown stored numbers yield UNRECOGNIZED; getTypeValue returns
     * the raw number.
     */
    MaskedFriendProxy$Match_Type getType();

    int getTypeValue();

    long getUid();

    int getVersion();

    boolean isInitialized();
}
