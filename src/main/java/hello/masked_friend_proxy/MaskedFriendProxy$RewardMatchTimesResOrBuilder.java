/*
 * Accessors shared by the response message and its builder; unset fields read as zero.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$RewardMatchTimesResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqId();

    boolean isInitialized();
}
