/*
 * Read-only view implemented by both the response message and its Builder, exposing seqid,
 * rescode, the lib info list and the string extra map the same way.
 */
package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public interface HroomPlaymethodBrpc$RennoRexGetMusicLibResOrBuilder {
    boolean containsExtra(String key);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtra();

    int getExtraCount();

    Map<String, String> getExtraMap();

    String getExtraOrDefault(String key, String defaultValue);

    /**
     * Both implementations throw IllegalArgumentException when the key is absent, and throw on a
     * null key.
     */
    String getExtraOrThrow(String key);

    HroomPlaymethodBrpc$MusicLibInfo getLibInfos(int i);

    int getLibInfosCount();

    List<HroomPlaymethodBrpc$MusicLibInfo> getLibInfosList();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
