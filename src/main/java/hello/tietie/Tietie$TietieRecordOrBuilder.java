/*
 * Read accessors that both the record message and its Builder implement.
 */
package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Tietie$TietieRecordOrBuilder {
    long getCreateTime();

    MessageLite getDefaultInstanceForType();

    long getReceiverUid();

    long getSendSeqId();

    String getSenderHeaderImage();

    /**
     * Returns the UTF-8 encoding of getSenderHeaderImage; the shown implementations rebuild it on
     * each call.
     */
    ByteString getSenderHeaderImageBytes();

    long getSenderUid();

    String getTietieUrl();

    ByteString getTietieUrlBytes();

    boolean isInitialized();
}
