/*
 * Read access to an integer-to-integer map and a total cost, shared by the message and its builder
 * so both answer queries alike.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloInteract$InteractGiftOrBuilder {
    boolean containsGiftNums(int i);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Integer, Integer> getGiftNums();

    int getGiftNumsCount();

    Map<Integer, Integer> getGiftNumsMap();

    /**
     * Implementations return the second argument when the key is absent, instead of throwing
     * IllegalArgumentException.
     */
    int getGiftNumsOrDefault(int i, int i2);

    int getGiftNumsOrThrow(int i);

    int getGiftTotalCost();

    boolean isInitialized();
}
