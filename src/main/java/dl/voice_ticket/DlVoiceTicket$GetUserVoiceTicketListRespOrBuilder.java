/*
 * Read-only accessors shared by the response message and its Builder, which forwards each call to
 * its current instance.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceTicket$GetUserVoiceTicketListRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    /**
     * Index must be below getTicketListCount().
     */
    DlVoiceTicket$VoiceTicketInfo getTicketList(int index);

    int getTicketListCount();

    List<DlVoiceTicket$VoiceTicketInfo> getTicketListList();

    int getTotalNum();

    boolean isInitialized();
}
