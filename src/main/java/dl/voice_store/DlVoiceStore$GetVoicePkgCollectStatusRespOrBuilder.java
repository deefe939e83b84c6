/*
 * Lists the read accessors that the collect-status response message and its builder both provide,
 * covering seqid, rescode, msg and the collect-status map keyed by long.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface DlVoiceStore$GetVoicePkgCollectStatusRespOrBuilder {
    boolean containsColllectStatus(long key);

    @Deprecated
    Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus();

    int getColllectStatusCount();

    Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap();

    DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue);

    DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key);

    @Deprecated
    Map<Long, Integer> getColllectStatusValue();

    /**
     * Raw integer view of the same map; numbers without a matching enum constant stay readable
     * here, while the enum view reports them as UNRECOGNIZED.
     */
    Map<Long, Integer> getColllectStatusValueMap();

    int getColllectStatusValueOrDefault(long key, int defaultValue);

    int getColllectStatusValueOrThrow(long key);

    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
