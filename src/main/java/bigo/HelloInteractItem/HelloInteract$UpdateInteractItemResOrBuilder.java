/*
 * Read access shared by the update response message and its Builder: sequence id and result code.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

public interface HelloInteract$UpdateInteractItemResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
