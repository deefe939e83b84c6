/*
 * Getters shared by the response message and its Builder, which forwards each call.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloInteract$GetRoomInteractItemListResOrBuilder {
    HelloInteract$InteractItem getInteracts(int i);

    int getInteractsCount();

    /**
     * The Builder returns this list unmodifiable; edits go through its own methods.
     */
    List<HelloInteract$InteractItem> getInteractsList();

    int getIsShowInteract();

    int getResCode();

    int getSeqId();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
