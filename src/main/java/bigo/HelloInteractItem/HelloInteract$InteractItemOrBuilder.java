/*
 * Read-only view of an interaction item, shared by the message and its builder: its type, text
 * fields, cost bounds, enable flag, room cost, config type and three gift sub-messages.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloInteract$InteractItemOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    int getType();

    String getName();

    ByteString
    getNameBytes();

    String getIcon();

    ByteString
    getIconBytes();

    String getDescribe();

    ByteString
    getDescribeBytes();

    int getCostLower();

    int getCostUpper();

    int getEnable();

    int getRoomInteractCost();

    int getConfigType();

    /**
     * Each has-method reports whether the matching gift message is set, so check it before relying
     * on the getter.
     */
    boolean hasReceiverGifts();

    HelloInteract$InteractGift getReceiverGifts();

    boolean hasRoomOwnerGifts();

    HelloInteract$InteractGift getRoomOwnerGifts();

    boolean hasFirstMicGifts();

    HelloInteract$InteractGift getFirstMicGifts();
}
