/*
 * Read-only view shared by the query-voice request message and its builder, so callers can read
 * the fields from either one.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$QueryVoiceRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getLastVoiceId();

    long getPageSize();

    String getRequestFrom();

    /**
     * The message builds these as UTF-8 bytes of the request-from string on each call.
     */
    ByteString getRequestFromBytes();

    int getSeqid();

    long getUid();

    long getVoiceId();

    boolean isInitialized();
}
