/*
 * Accessors shared by the request message and its builder.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$RewardMatchTimesReqOrBuilder {
    String getBusinessType();

    /**
     * Re-encodes the stored string as UTF-8 on every call.
     */
    ByteString getBusinessTypeBytes();

    MessageLite getDefaultInstanceForType();

    int getMatchTimes();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
