/*
 * Read-only accessors shared by the request message and its Builder, so callers can read all seven
 * fields from either one.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    long getId();

    String getIdStr();

    /**
     * The message's implementation encodes the string as UTF-8 again on each call.
     */
    ByteString getIdStrBytes();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    int getType();

    long getUid();

    boolean isInitialized();
}
