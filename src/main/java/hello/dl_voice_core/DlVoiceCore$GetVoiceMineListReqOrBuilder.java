/*
 * Read-only getters for seqid, page and uid, shared by the request message and its builder.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$GetVoiceMineListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPage();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
