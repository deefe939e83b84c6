/*
 * Read-only view shared by the gift-info request and its builder, exposing the sequence id, both
 * user ids and the request source.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface SweetnessManager$RpcGetGiftInfoReqOrBuilder {
    int getFriendUid();

    int getMyUid();

    MessageLite getDefaultInstanceForType();

    String getRequestSource();

    /**
     * Same request source as UTF-8 bytes.
     */
    ByteString getRequestSourceBytes();

    int getSeqid();

    boolean isInitialized();
}
