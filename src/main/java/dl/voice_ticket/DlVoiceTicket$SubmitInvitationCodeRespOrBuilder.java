/*
 * Getters for seqid and rescode, shared by the response message and its Builder.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$SubmitInvitationCodeRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
