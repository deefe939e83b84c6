/*
 * Read-only getters implemented by both the request message and its Builder.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$ChangeUserVoiceTicketReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNum();

    long getOrderId();

    /**
     * Returns the raw int, not the OrderType enum.
     */
    int getOrderType();

    int getSeqid();

    int getTicketType();

    long getUid();

    boolean isInitialized();
}
