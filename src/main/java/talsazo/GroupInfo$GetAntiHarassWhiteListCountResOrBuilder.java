/*
 * Getters shared by the response message and its Builder; unset fields read zero.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$GetAntiHarassWhiteListCountResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    long getUserCount();

    boolean isInitialized();
}
