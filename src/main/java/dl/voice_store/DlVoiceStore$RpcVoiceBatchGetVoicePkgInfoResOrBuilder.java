/*
 * Read-only accessors shared by the response message and its builder, so callers can read the
 * seqid, rescode and information text and look up VoicePkgInfo entries by long key from either
 * one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder {
    boolean containsVoicePkgInfoMap(long key);

    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * UTF-8 encoding of getInformation().
     */
    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    @Deprecated
    Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMap();

    int getVoicePkgInfoMapCount();

    Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMapMap();

    /**
     * Returns the supplied fallback when the key is absent, whereas getVoicePkgInfoMapOrThrow
     * throws IllegalArgumentException.
     */
    DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(long key, DlVoiceStore$VoicePkgInfo voicePkgInfo);

    DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(long key);

    boolean isInitialized();
}
