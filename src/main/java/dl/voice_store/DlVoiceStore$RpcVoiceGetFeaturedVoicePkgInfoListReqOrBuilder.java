/*
 * Read-only accessors shared by the request message and its Builder, whose getters read the
 * message instance the Builder wraps.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder {
    int getAppid();

    int getBeginIndex();

    MessageLite getDefaultInstanceForType();

    int getPageSize();

    String getRequestSource();

    /**
     * The message builds this by encoding the request source string as UTF-8 on each call.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
