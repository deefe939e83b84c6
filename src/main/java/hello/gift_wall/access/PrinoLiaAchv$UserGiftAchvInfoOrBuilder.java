/*
 * Read-only accessors shared by the gift achievement message and its builder; the builder forwards
 * each call to the message it wraps.
 */
package hello.gift_wall.access;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface PrinoLiaAchv$UserGiftAchvInfoOrBuilder {
    int getAchvId();

    MessageLite getDefaultInstanceForType();

    int getGiftCount();

    String getIconUrl();

    /**
     * The message encodes a fresh UTF-8 ByteString on each call.
     */
    ByteString getIconUrlBytes();

    int getLightedCount();

    String getName();

    ByteString getNameBytes();

    long getSortKey();

    boolean isInitialized();
}
