/*
 * Read-only view of the send response's error text, result code and sequence id, shared by message
 * and Builder.
 */
package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Tietie$SendTieTieRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getErrmsg();

    ByteString getErrmsgBytes();

    int getRescode();

    int getSendSeqid();

    boolean isInitialized();
}
