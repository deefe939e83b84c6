/*
 * Read-only accessors for seqid and rescode, shared by the response message and its builder.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$AddUserInAntiHarassWhiteListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
