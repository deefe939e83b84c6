/*
 * Getters for seqid, invitation code and appid, shared by the request message and its Builder.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$SubmitInvitationCodeReqOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    long getInvitationCode();

    int getSeqid();

    boolean isInitialized();
}
