/*
 * Getters for seqid and rescode, shared by the message and its Builder.
 */
package group_proxy;

import com.google.protobuf.MessageLite;

public interface GroupProxyOuterClass$SetRoomMicLayoutResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
