/*
 * Read-only accessors shared by the search response message and its Builder, whose getters
 * delegate to the message it is building, so either can be read.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceSearchResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

    int getNextStartOffset();

    int getRescode();

    int getSeqid();

    /**
     * The index must be below getVoiceInfosCount().
     */
    DlVoiceStore$VoiceInfo getVoiceInfos(int i);

    int getVoiceInfosCount();

    List<DlVoiceStore$VoiceInfo> getVoiceInfosList();

    boolean isInitialized();
}
