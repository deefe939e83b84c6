/*
 * Getters shared by the message and its Builder, so either can be read through one type; the
 * Builder's getters read its wrapped instance.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceOpenPermissionResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    /**
     * The message implementation re-encodes the information string as UTF-8 on every call.
     */
    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
