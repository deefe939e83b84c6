/*
 * Read-only getters shared by the response message and its builder, so code can read either one
 * without knowing which it holds.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceTicket$SystemIssueTicketRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getOrderId();

    int getRescode();

    /**
     * The index must be below getRespCodesCount(), or the list lookup throws.
     */
    DlVoiceTicket$SystemIssueTicketResp.RespCode getRespCodes(int i);

    int getRespCodesCount();

    List<DlVoiceTicket$SystemIssueTicketResp.RespCode> getRespCodesList();

    int getSeqid();

    boolean isInitialized();
}
