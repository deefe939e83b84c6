/*
 * Read-only view shared by the request message and its builder, exposing seqid, type, offset and
 * num.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

public interface DlVoiceTicket$GetUserVoiceTicketHistoryListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNum();

    int getOffset();

    int getSeqid();

    /**
     * Returns the raw number, not a Type constant, so values besides 0 and 1 pass through.
     */
    int getType();

    boolean isInitialized();
}
