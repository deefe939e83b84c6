/*
 * Read accessors shared by the invite-list response and its builder, so callers can read the
 * sequence id, result code and invite entries from either one.
 */
package dl.voice_ticket;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface DlVoiceTicket$GetUserInviteListRespOrBuilder {
        DlVoiceTicket$GetUserInviteListResp.InviteInfo getInviteInfoList(int i);

        int getInviteInfoListCount();

        List<DlVoiceTicket$GetUserInviteListResp.InviteInfo> getInviteInfoListList();

        MessageLite getDefaultInstanceForType();

        int getRescode();

        int getSeqid();

        boolean isInitialized();
}
