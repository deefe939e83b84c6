/*
 * Read-only getters implemented by both the response message and its Builder.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$ChangeUserVoiceTicketRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
