/*
 * Callback contract for exit and join events, each receiving a group id and a member record.
 */
package solritix.listener;

import app.solritix.pcs.SolriTixMemberYY;

public interface SolriTixListener {
    void onExitSolriTix(long groupId, SolriTixMemberYY member);

    void onJoinedSolriTix(long groupId, SolriTixMemberYY member, int code);
}
