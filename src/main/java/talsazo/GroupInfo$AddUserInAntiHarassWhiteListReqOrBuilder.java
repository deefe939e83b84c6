/*
 * Read-only accessors for the seqid, roomid and uid fields, shared by the request message and its
 * builder.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$AddUserInAntiHarassWhiteListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    int getUid();

    boolean isInitialized();
}
