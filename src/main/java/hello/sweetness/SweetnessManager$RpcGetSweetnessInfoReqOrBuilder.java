/*
 * Read accessors shared by the request message and its Builder, which forwards each getter to the
 * message it wraps.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface SweetnessManager$RpcGetSweetnessInfoReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFriendUid();

    int getMyUid();

    String getRequestSource();

    /**
     * The message builds a new UTF-8 ByteString from the request source string on each call.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    boolean isInitialized();
}
