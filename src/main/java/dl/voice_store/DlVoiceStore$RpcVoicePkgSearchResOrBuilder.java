/*
 * Read-only accessors shared by the voice package search response and its builder, so either can
 * be read the same way; the builder forwards each call to its message.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$RpcVoicePkgSearchResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * Gives the information text as UTF-8 bytes.
     */
    ByteString getInformationBytes();

    boolean getIsFinish();

    int getNextStartOffset();

    int getRescode();

    int getSeqid();

    DlVoiceStore$VoicePkgInfo getVoicePkgInfos(int i);

    int getVoicePkgInfosCount();

    List<DlVoiceStore$VoicePkgInfo> getVoicePkgInfosList();

    boolean isInitialized();
}
