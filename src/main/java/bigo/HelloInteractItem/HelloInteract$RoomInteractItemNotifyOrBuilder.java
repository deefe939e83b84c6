/*
 * Read-only view shared by the notify message and its Builder, giving a sequence id, notify type,
 * room id and ordered item list.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteract$RoomInteractItemNotifyOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNotifyType();

    long getRoomId();

    int getSeqId();

    /**
     * Index must lie from zero to getUpdateItemCount() minus one, since both implementations read
     * the backing list directly.
     */
    HelloInteract$InteractItem getUpdateItem(int index);

    int getUpdateItemCount();

    List<HelloInteract$InteractItem> getUpdateItemList();

    boolean isInitialized();
}
