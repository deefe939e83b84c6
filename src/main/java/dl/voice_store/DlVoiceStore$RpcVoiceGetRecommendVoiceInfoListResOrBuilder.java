/*
 * Read access shared by the response message and its builder: sequence id, result code, an ordered
 * list of voice info entries, a finish flag and an information string.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * Returns the information text encoded as UTF-8; the message builds a new copy on each call.
     */
    ByteString getInformationBytes();

    boolean getIsFinish();

    int getRescode();

    int getSeqid();

    DlVoiceStore$VoiceInfo getVoiceInfos(int index);

    int getVoiceInfosCount();

    List<DlVoiceStore$VoiceInfo> getVoiceInfosList();

    boolean isInitialized();
}
