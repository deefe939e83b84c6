/*
 * Getters for seqid, rescode, layoutId and roomid, shared by the message and its Builder.
 */
package group_proxy;

import com.google.protobuf.MessageLite;

public interface GroupProxyOuterClass$GetRoomMicLayoutResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getLayoutId();

    int getRescode();

    long getRoomid();

    int getSeqid();

    boolean isInitialized();
}
