/*
 * Read-only accessors shared by the response message and its Builder, covering seqid and rescode.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$DelUserInAntiHarassWhiteListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
