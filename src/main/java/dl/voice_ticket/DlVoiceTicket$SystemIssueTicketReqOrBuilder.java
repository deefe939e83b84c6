package dl.voice_ticket;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one without
 * building first.
 */
public interface DlVoiceTicket$SystemIssueTicketReqOrBuilder {

    /**
     * Typed as MessageLite, so callers must cast to get the concrete message.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint64 order_id = 2;</code>
     * @return The orderId.
     */
    long getOrderId();

    /**
     * <code>repeated uint64 uids = 3;</code>
     * @return A list containing the uids.
     */
    java.util.List<java.lang.Long> getUidsList();
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @return The count of uids.
     */
    int getUidsCount();
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    long getUids(int index);

    /**
     * <code>uint32 num = 4;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <code>uint32 effective_day = 5;</code>
     * @return The effectiveDay.
     */
    int getEffectiveDay();

    /**
     * <code>string im_message = 6;</code>
     * @return The imMessage.
     */
    java.lang.String getImMessage();
    /**
     * <code>string im_message = 6;</code>
     * @return The bytes for imMessage.
     */
    com.google.protobuf.ByteString
    getImMessageBytes();

    /**
     * For this message it is always true, since the memoized initialized state is fixed at 1 and
     * no field is required.
     */
    boolean isInitialized();
}
