/*
 * Read-only accessors shared by the voice-package list response and its Builder, whose getters
 * forward to the message it wraps.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    boolean getIsFinish();

    int getNextBeginIndex();

    int getRescode();

    int getSeqid();

    DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int i);

    int getVoicePkgInfosCount();

    /**
     * The Builder returns this list wrapped as unmodifiable, while the message returns its own
     * internal list.
     */
    List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList();

    boolean isInitialized();
}
