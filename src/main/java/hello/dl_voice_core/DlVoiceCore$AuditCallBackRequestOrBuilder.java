/*
 * Read-only accessors shared by the audit callback request message and its Builder, which forwards
 * each read to its instance.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$AuditCallBackRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMessage();

    ByteString getMessageBytes();

    int getSeqid();

    int getStatus();

    long getVoiceId();

    boolean isInitialized();
}
