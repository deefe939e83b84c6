/*
 * Read-only getters shared by the voice-package request message and its Builder, so callers can
 * read fields from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getPage();

    int getPageSize();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    /**
     * In the message class, a stored number other than 0, 1 or 2 comes back as UNRECOGNIZED;
     * getTypeValue still returns the raw number.
     */
    DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq.RequestType getType();

    int getTypeValue();

    long getUid();

    long getVoicePkgId();

    String getVoicePkgIdStr();

    ByteString getVoicePkgIdStrBytes();

    boolean isInitialized();
}
