/*
 * Read-only accessors that both the match-on response message and its builder implement, so
 * callers can read the same fields from either.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$MaskedMatchOnRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getMatchTimeout();

    String getMsg();

    ByteString getMsgBytes();

    int getRemainingTimes();

    int getResCode();

    int getSeqid();

    long getUnfreezeTime();

    boolean isInitialized();
}
