/*
 * Read-only accessors shared by the request message and its Builder, so seqid, url, voiceId and
 * uid read alike from either.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$VoiceCovertContextReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    int getSeqid();

    java.lang.String getUrl();

    ByteString
    getUrlBytes();

    long getVoiceId();

    long getUid();

    boolean isInitialized();
}
