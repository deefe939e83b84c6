/*
 * Read-only view of the batch request's fields, implemented by both the message and its Builder so
 * callers can read either the same way.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * The index must lie between zero and getFriendUidsCount() minus one.
     */
    int getFriendUids(int i);

    int getFriendUidsCount();

    List<Integer> getFriendUidsList();

    int getMyUid();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    boolean isInitialized();
}
