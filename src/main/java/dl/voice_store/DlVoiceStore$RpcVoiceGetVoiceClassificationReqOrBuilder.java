/*
 * Read-only accessors shared by the classification request message and its builder, so code can
 * read either one the same way.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    String getRequestSource();

    /**
     * UTF-8 byte form of the request source string.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
