/*
 * Read-only view shared by the request message and its builder, whose getters read the message
 * instance it wraps.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteract$SendInteractItemReqOrBuilder {
    int getAuthFlag();

    MessageLite getDefaultInstanceForType();

    int getInteractType();

    long getRoomId();

    int getSendCount();

    int getSeqId();

    /**
     * The index must lie between zero and getToUidsCount() minus one.
     */
    long getToUids(int i);

    int getToUidsCount();

    List<Long> getToUidsList();

    long getTotalCost();

    long getUid();

    boolean isInitialized();
}
