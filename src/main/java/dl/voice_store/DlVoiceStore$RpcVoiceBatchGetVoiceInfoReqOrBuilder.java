/*
 * Read-only view implemented by both the voice-info request message and its Builder, so callers
 * can read seqid, appid, uid, voice ids and request source from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceBatchGetVoiceInfoReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    /**
     * The index must lie between zero and getVoiceIdsCount() minus one.
     */
    long getVoiceIds(int i);

    int getVoiceIdsCount();

    List<Long> getVoiceIdsList();

    boolean isInitialized();
}
