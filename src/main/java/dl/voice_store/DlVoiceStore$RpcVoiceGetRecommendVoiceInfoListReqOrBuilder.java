/*
 * Read-only accessors that both the request message and its Builder implement, so code can read
 * the seven request fields from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getPage();

    int getPageSize();

    String getRequestSource();

    /**
     * The message builds this by UTF-8 encoding the string again on each call.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getTagId();

    long getUid();

    boolean isInitialized();
}
