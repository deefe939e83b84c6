/*
 * Read-only view of the repeated tag-info list, implemented by both the message and its Builder.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceStore$VoiceClassificationInfoArrayOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Index must be below getTagInfosCount().
     */
    DlVoiceStore$VoiceClassificationInfo getTagInfos(int i);

    int getTagInfosCount();

    List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList();

    boolean isInitialized();
}
