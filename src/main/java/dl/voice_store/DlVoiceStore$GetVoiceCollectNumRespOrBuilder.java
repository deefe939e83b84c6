/*
 * Read-only view of the response message and its Builder, exposing seqid, rescode, msg and the
 * integer voiceTypeNum map without building.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface DlVoiceStore$GetVoiceCollectNumRespOrBuilder {
    boolean containsVoiceTypeNum(int i);

    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    @Deprecated
    Map<Integer, Integer> getVoiceTypeNum();

    int getVoiceTypeNumCount();

    Map<Integer, Integer> getVoiceTypeNumMap();

    int getVoiceTypeNumOrDefault(int i, int i2);

    /**
     * Both shown implementations throw IllegalArgumentException for an absent key.
     */
    int getVoiceTypeNumOrThrow(int i);

    boolean isInitialized();
}
