/*
 * Read-only accessors that both the response message and its Builder implement: seqid, rescode,
 * the finish flag, the information text and the voice package list.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

    int getRescode();

    int getSeqid();

    /**
     * The index runs from zero to getVoicePkgInfosCount() minus one.
     */
    DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int i);

    int getVoicePkgInfosCount();

    List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList();

    boolean isInitialized();
}
