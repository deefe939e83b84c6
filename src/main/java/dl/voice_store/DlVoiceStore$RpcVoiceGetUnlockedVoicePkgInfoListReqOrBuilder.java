/*
 * Read-only view shared by the request message and its Builder, so callers can read all six fields
 * from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReqOrBuilder {
    int getAppid();

    int getBeginIndex();

    MessageLite getDefaultInstanceForType();

    int getPageSize();

    String getRequestSource();

    /**
     * Gives the request source as UTF-8 bytes.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
