package hello.gift_wall.access;

import com.google.protobuf.MessageLite;

/**
 * Implemented by the message and its Builder; a uint64 uid above Long.MAX_VALUE reads negative.
 */
public interface PrinoLiaAchv$PCS_GetGiftAchvTabListReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * SeqID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint64 uid = 2;</code>
     *
     * @return The uid.
     */
    long getUid();

    boolean isInitialized();
}
