/*
 * Callbacks for the local vote, the start of an elimination effect, and the end of that effect.
 */
package app.undercover.listener;

import app.jaldevik.session.ExitReason.LeaveReason;

public interface VoteEliminateListener {
    void iHaveVoted(int i);

    void notifyPlayEliminateEffect(LeaveReason leaveReason);

    void onPlayerEliminateEffectFinished(int i);
}
