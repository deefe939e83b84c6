/*
 * Read-only accessors shared by the response message and its Builder, so uid, rescode, msg and tid
 * read alike from either.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceCore$VoiceCovertCallBackResponseOrBuilder {

    MessageLite getDefaultInstanceForType();

    long getUid();

    int getRescode();

    java.lang.String getMsg();

    ByteString
    getMsgBytes();

    long getTid();

    boolean isInitialized();
}
