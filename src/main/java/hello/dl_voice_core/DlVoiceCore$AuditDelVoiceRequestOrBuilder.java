/*
 * Getters implemented by both DlVoiceCore$AuditDelVoiceRequest and its Builder, whose getters
 * forward each read to the message it wraps.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$AuditDelVoiceRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getReason();

    ByteString getReasonBytes();

    int getSeqid();

    long getUid();

    long getVoiceId();

    boolean isInitialized();
}
