/*
 * Read-only accessors shared by the response message and its Builder, so callers can read seqid,
 * rescode, voice infos, the finish flag and the information text from either one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

    int getRescode();

    int getSeqid();

    DlVoiceStore$VoiceInfo getVoiceInfos(int i);

    int getVoiceInfosCount();

    /**
     * The Builder returns this list wrapped as unmodifiable, while the message returns its own
     * internal list.
     */
    List<DlVoiceStore$VoiceInfo> getVoiceInfosList();

    boolean isInitialized();
}
