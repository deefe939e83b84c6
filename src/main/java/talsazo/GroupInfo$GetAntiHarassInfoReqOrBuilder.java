/*
 * Read-only accessors for seqid and roomid, shared by the request and its Builder.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$GetAntiHarassInfoReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    boolean isInitialized();
}
