/*
 * Read-only view of the send request's five fields, implemented by both the message and its
 * Builder so either is read alike.
 */
package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Tietie$SendTieTieReqOrBuilder {
    int getCreateTime();

    MessageLite getDefaultInstanceForType();

    long getReceiverUid();

    long getSendSeqid();

    long getSendUid();

    String getTietieUrl();

    ByteString getTietieUrlBytes();

    boolean isInitialized();
}
