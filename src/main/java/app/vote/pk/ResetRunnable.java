package app.vote.pk;

import android.view.View;

/**
 * Posted a second after the result animation: hides the two result avatars that
 * refreshResultImages showed, so the dialog is back to its candidates.
 */
public final class ResetRunnable implements Runnable {
    public final ResultAnimListener listener;

    public ResetRunnable(ResultAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PkVoteDialog dialog = listener.dialog;
        dialog.firstResultAvatar.setVisibility(View.GONE);
        dialog.secondResultAvatar.setVisibility(View.GONE);
    }
}
