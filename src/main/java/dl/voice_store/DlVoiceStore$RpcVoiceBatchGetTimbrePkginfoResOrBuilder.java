/*
 * Read-only accessors shared by the response message and its builder, so seqid, rescode,
 * information and the long-keyed package info map can be read from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoResOrBuilder {

    boolean containsTimbrePkgInfoMap(long key);

    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    /**
     * Both implementations return getTimbrePkgInfoMapMap, an unmodifiable view.
     */
    @Deprecated
    Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMap();

    int getTimbrePkgInfoMapCount();

    Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMapMap();

    DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrDefault(long key, DlVoiceStore$TimbrePkgInfo defaultValue);

    /**
     * Both implementations throw IllegalArgumentException for an absent key;
     * getTimbrePkgInfoMapOrDefault avoids that.
     */
    DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrThrow(long key);

    boolean isInitialized();
}
