/*
 * Runnable that plays the PK win animation on PkVoteDialog for whichever side won, according to
 * the dialog's selected candidate state.
 */
package app.vote.pk;

import android.view.View;

public final class ViewStateUpdater implements Runnable {
    public final PkVoteDialog host;

    @Override
    public final void run() {
        PkVoteDialog host = this.host;

        // -1 means a draw: both sides play the win animation.
        if (host.selectedCandidateId == -1) {
            host.playWinAnimation(host.dynamicWinView);
            host.dynamicWinOtherView.setVisibility(View.VISIBLE);
            host.playWinAnimation(host.dynamicWinOtherView);
        } else if (host.isCandidateSelected(host.firstAvatar)) {
            host.playWinAnimation(host.dynamicWinView);
        } else if (host.isCandidateSelected(host.secondAvatar)) {
            // When the second candidate won, the main win view is hidden before the other view is
            // shown and animated; if no branch matches, nothing changes.
            host.dynamicWinView.setVisibility(View.GONE);
            host.dynamicWinOtherView.setVisibility(View.VISIBLE);
            host.playWinAnimation(host.dynamicWinOtherView);
        }
    }

    public ViewStateUpdater(PkVoteDialog host) {
        this.host = host;
    }
}
