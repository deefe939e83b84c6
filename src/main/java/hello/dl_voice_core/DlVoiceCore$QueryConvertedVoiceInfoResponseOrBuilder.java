/*
 * Read-only accessors shared by the response message and its delegating builder.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$QueryConvertedVoiceInfoResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    /**
     * Yields the default VoiceInfo when the field is unset; use hasVoiceInfo to tell that case
     * apart.
     */
    DlVoiceCore$VoiceInfo getVoiceInfo();

    boolean hasVoiceInfo();

    boolean isInitialized();
}
