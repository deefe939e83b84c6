/*
 * Read-only accessors implemented by both the request message and its delegating builder.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$QueryConvertedVoiceInfoRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getSeqid();

    long getVoiceId();

    boolean isInitialized();
}
