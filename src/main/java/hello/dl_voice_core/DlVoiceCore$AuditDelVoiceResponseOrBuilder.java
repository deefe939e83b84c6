/*
 * Getters implemented by both DlVoiceCore$AuditDelVoiceResponse and its Builder; getMsgBytes
 * returns msg_ encoded as UTF-8.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$AuditDelVoiceResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    long getUid();

    boolean isInitialized();
}
