package dl.voice_ticket;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so code can accept either. Unset numeric
 * fields read as 0 and unset string fields as empty, never null.
 */
public interface DlVoiceTicket$VoiceTicketHistoryInfoOrBuilder {

    /**
     * Returns the shared empty message.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * Always true here, since the message has no required fields.
     */
    boolean isInitialized();

    /**
     * <pre>
     * 流水id
     * </pre>
     */
    long getTicketFlowId();

    /**
     * <pre>
     * 工单id
     * </pre>
     */
    long getTicketId();

    /**
     * <pre>
     * 流水类型
     * </pre>
     */
    int getType();

    /**
     * <pre>
     * 数量
     * </pre>
     */
    int getNum();

    /**
     * <pre>
     * 订单id
     * </pre>
     */
    long getOrderId();

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    int getCreateTime();

    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    String getTicketFlowIdStr();
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    com.google.protobuf.ByteString
    getTicketFlowIdStrBytes();

    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    String getTicketIdStr();
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    com.google.protobuf.ByteString
    getTicketIdStrBytes();

    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    String getOrderIdStr();
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    com.google.protobuf.ByteString
    getOrderIdStrBytes();
}
