/*
 * Read-only getters shared by the response message and its Builder, so either can be read the same
 * way.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getLastOffset();

    int getRescode();

    int getSeqid();

    /**
     * The index must be below getTicketHistoryListCount(), or the list lookup throws.
     */
    DlVoiceTicket$VoiceTicketHistoryInfo getTicketHistoryList(int i);

    int getTicketHistoryListCount();

    List<DlVoiceTicket$VoiceTicketHistoryInfo> getTicketHistoryListList();

    boolean isInitialized();
}
