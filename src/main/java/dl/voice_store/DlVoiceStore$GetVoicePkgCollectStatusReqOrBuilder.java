/*
 * Read-only getters shared by the voice-package collect-status request and its builder: sequence
 * id, user id and voice id list.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$GetVoicePkgCollectStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    long getUid();

    long getVoiceIds(int i);

    int getVoiceIdsCount();

    /**
     * The builder wraps this list as unmodifiable; the message returns its own list directly.
     */
    List<Long> getVoiceIdsList();

    boolean isInitialized();
}
