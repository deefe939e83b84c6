package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the request message and its builder, so callers can read fields from
 * either. Getters never return null: unset strings read as empty, numbers as zero.
 */
public  interface SweetnessManager$RpcGetImBackgroundReqOrBuilder {

    /**
     * Returns the shared immutable empty request, not a fresh copy.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 my_uid = 2;</code>
     *
     * @return The myUid.
     */
    int getMyUid();

    /**
     * <code>uint32 friend_uid = 3;</code>
     *
     * @return The friendUid.
     */
    int getFriendUid();

    /**
     * <code>string request_source = 5;</code>
     *
     * @return The requestSource.
     */
    String getRequestSource();

    /**
     * <code>string request_source = 5;</code>
     *
     * @return The bytes for requestSource.
     */
    ByteString
    getRequestSourceBytes();

    /**
     * Always true here, as the message has no required fields.
     */
    boolean isInitialized();
}
