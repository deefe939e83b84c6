/*
 * Read-only accessors shared by the collect-list request and its builder.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$GetVoiceCollectListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNum();

    int getOffset();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
