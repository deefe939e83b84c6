/*
 * Getters shared by the TokenInfo message and its Builder, so code can read either one the same
 * way.
 */
package server.gift_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface InteractSendGift$TokenInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getGiftId();

    String getToken();

    ByteString getTokenBytes();

    /**
     * Index runs from zero to getUidsCount() minus one.
     */
    int getUids(int index);

    int getUidsCount();

    List<Integer> getUidsList();

    boolean isInitialized();
}
