/*
 * Read-only accessors shared by the voice-package batch request message and its builder, whose
 * getters delegate to the message it wraps.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    String getVoicePkgIds(int i);

    /**
     * Returns a fresh UTF-8 copy of the indexed id.
     */
    ByteString getVoicePkgIdsBytes(int i);

    int getVoicePkgIdsCount();

    List<String> getVoicePkgIdsList();

    boolean isInitialized();
}
