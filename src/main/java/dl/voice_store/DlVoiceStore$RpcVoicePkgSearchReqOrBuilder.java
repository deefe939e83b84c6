/*
 * Read-only accessors shared by the search request message and its builder, so callers can read
 * the seven fields from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoicePkgSearchReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getPageSize();

    String getRequestSource();

    /**
     * In the message, this encodes the string as UTF-8 into a new ByteString on every call.
     */
    ByteString getRequestSourceBytes();

    String getSearchText();

    ByteString getSearchTextBytes();

    int getSeqid();

    int getStartOffset();

    long getUid();

    boolean isInitialized();
}
