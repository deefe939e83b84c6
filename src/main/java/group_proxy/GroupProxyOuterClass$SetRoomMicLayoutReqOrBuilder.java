/*
 * Getters for seqid, roomid and layoutId, shared by the message and its Builder.
 */
package group_proxy;

import com.google.protobuf.MessageLite;

public interface GroupProxyOuterClass$SetRoomMicLayoutReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getLayoutId();

    long getRoomid();

    int getSeqid();

    boolean isInitialized();
}
