/*
 * Read-only accessors shared by the request message and its builder: a sequence id, a user id, and
 * two repeated lists, each with count and indexed getters.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$GetVoiceCollectNumReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    long getUid();

    /**
     * Index must lie between zero and getVoiceTypeCount() minus one.
     */
    int getVoiceType(int i);

    int getVoiceTypeCount();

    boolean getVoiceTypeFilterOffline(int i);

    int getVoiceTypeFilterOfflineCount();

    List<Boolean> getVoiceTypeFilterOfflineList();

    List<Integer> getVoiceTypeList();

    boolean isInitialized();
}
