/*
 * Read-only view shared by the request message and its builder, exposing the seqid and uid
 * getters.
 */
package hello.dl_voice_core;

import com.google.protobuf.MessageLite;

public interface DlVoiceCore$CheckCkResourceReqOrBuilder {
    public MessageLite getDefaultInstanceForType();

    public int getSeqid();

    public long getUid();

    public boolean isInitialized();
}
