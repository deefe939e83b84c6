/*
 * Read accessors shared by the response message and its builder; each Bytes getter re-encodes the
 * stored string as UTF-8 on every call.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$QueryCovertResultRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    String getUrl();

    ByteString getUrlBytes();

    boolean isInitialized();
}
