/*
 * Getters shared by the check-ack response and its Builder, which delegates to its instance.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$MaskedCheckAckRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    /**
     * Builds a new UTF-8 copy on each call.
     */
    ByteString getMsgBytes();

    int getResCode();

    int getSeqid();

    boolean isInitialized();
}
