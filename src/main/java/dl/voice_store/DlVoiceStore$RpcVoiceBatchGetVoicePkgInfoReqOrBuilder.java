/*
 * Read-only accessors implemented by both the batch voice-package request message and its Builder,
 * so callers can read fields from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    String getRequestSource();

    /**
     * The message builds this on each call as a fresh UTF-8 copy of the request source string.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    long getVoicePkgIds(int i);

    int getVoicePkgIdsCount();

    List<Long> getVoicePkgIdsList();

    boolean isInitialized();
}
