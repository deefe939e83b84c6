/*
 * Getters shared by the request message and its Builder, which forwards each call to the message
 * it wraps.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$GetVoicePkgCollectListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNum();

    int getOffset();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
