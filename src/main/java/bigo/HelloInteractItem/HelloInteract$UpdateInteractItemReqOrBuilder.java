/*
 * Read-only view shared by the update request message and its Builder, giving the sequence id,
 * uid, room id and ordered list of interact items.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteract$UpdateInteractItemReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloInteract$InteractItem getInteractInfo(int i);

    int getInteractInfoCount();

    List<HelloInteract$InteractItem> getInteractInfoList();

    long getRoomId();

    int getSeqId();

    long getUid();

    boolean isInitialized();
}
