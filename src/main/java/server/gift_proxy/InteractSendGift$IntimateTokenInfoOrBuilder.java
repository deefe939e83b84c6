/*
 * Read-only view of a repeated TokenInfo list, shared by the IntimateTokenInfo message and its
 * builder.
 */
package server.gift_proxy;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface InteractSendGift$IntimateTokenInfoOrBuilder {

    MessageLite getDefaultInstanceForType();

    List<InteractSendGift$TokenInfo>
    getTokenInfoList();
    /**
     * The index must be below getTokenInfoCount().
     */
    InteractSendGift$TokenInfo getTokenInfo(int index);
    int getTokenInfoCount();

    boolean isInitialized();
}
