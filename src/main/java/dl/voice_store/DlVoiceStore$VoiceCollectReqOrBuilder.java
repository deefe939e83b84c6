/*
 * Getters for the collect request's five fields, shared by the message and its Builder.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$VoiceCollectReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    int getStatus();

    long getUid();

    long getVoiceId();

    int getVoiceType();

    boolean isInitialized();
}
