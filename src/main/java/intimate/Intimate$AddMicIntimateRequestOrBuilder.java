package intimate;

import com.google.protobuf.MessageLite;

/**
 * Shared by the message and its Builder. The uint32 fields come back as Java int, so values above
 * 2147483647 read as negative.
 */
public interface Intimate$AddMicIntimateRequestOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     */
    int getSeqid();

    /**
     * <code>uint32 uid_self = 2;</code>
     */
    int getUidSelf();

    /**
     * <code>uint32 uid_peer = 3;</code>
     */
    int getUidPeer();

    /**
     * <code>uint32 intimate = 4;</code>
     */
    int getIntimate();

    /**
     * <code>string order_id = 5;</code>
     */
    String getOrderId();

    /**
     * <code>string order_id = 5;</code>
     */
    com.google.protobuf.ByteString
    getOrderIdBytes();

    boolean isInitialized();
}
