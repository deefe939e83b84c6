/*
 * Read accessors shared by the request message and its builder, which forwards each read to its
 * current instance.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$QueryCovertResultReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    long getUid();

    long getVoiceId();

    boolean isInitialized();
}
