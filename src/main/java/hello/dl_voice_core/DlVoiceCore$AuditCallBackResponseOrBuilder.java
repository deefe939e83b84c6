/*
 * Read-only accessors shared by the audit callback response message and its Builder, which
 * forwards each read to its instance.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$AuditCallBackResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    long getUid();

    boolean isInitialized();
}
