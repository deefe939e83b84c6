/*
 * Getters for roomid and seqid, shared by the message and its Builder.
 */
package group_proxy;

import com.google.protobuf.MessageLite;

public interface GroupProxyOuterClass$GetRoomMicLayoutReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    boolean isInitialized();
}
