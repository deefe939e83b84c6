/*
 * Read-only accessors shared by the request message and its Builder, so code can read the seven
 * request fields from either one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getPage();

    int getPageSize();

    String getRequestSource();

    /**
     * Same text as getRequestSource, encoded as UTF-8 bytes.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getTagId();

    long getUid();

    boolean isInitialized();
}
