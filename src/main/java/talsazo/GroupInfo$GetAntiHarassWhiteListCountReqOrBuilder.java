/*
 * Getters that both the request message and its Builder implement alike.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    boolean isInitialized();
}
