/*
 * Read-only view shared by the response message and its builder; in the implementation shown,
 * getMsgBytes returns msg encoded as UTF-8 bytes.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$CheckCkResourceRespOrBuilder {
    public MessageLite getDefaultInstanceForType();

    public String getMsg();

    public ByteString getMsgBytes();

    public int getRescode();

    public int getSeqid();

    public boolean isInitialized();
}
