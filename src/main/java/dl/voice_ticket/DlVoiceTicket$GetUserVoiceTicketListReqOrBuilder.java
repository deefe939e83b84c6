/*
 * Read-only accessors shared by the request message and its Builder.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$GetUserVoiceTicketListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    boolean isInitialized();
}
