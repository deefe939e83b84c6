/*
 * Read-only accessors shared by the response message and its Builder, whose getters forward to the
 * message it wraps, so both answer alike.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface DlVoiceStore$GetVoiceCollectStatusRespOrBuilder {
    boolean containsColllectStatus(long key);

    @Deprecated
    Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus();

    int getColllectStatusCount();

    /**
     * Enum view of the same entries; stored numbers with no matching constant come back as
     * UNRECOGNIZED.
     */
    Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap();

    DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key);

    @Deprecated
    Map<Long, Integer> getColllectStatusValue();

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
