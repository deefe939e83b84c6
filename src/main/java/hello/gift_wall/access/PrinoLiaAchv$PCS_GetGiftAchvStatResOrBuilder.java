package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

/**
 * Implemented by the message and its Builder; uint32 values above 2147483647 come back as negative
 * ints.
 */
public interface PrinoLiaAchv$PCS_GetGiftAchvStatResOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 rescode = 1;</code>
     *
     * @return The rescode.
     */
    int getRescode();

    /**
     * <code>uint32 lighted_count = 2;</code>
     *
     * @return The lightedCount.
     */
    int getLightedCount();

    /**
     * <code>uint32 gift_achv_count = 3;</code>
     *
     * @return The giftAchvCount.
     */
    int getGiftAchvCount();

    boolean isInitialized();
}
