/*
 * Animates a voted row's progress bar toward that row's vote share. Each run raises the bar one
 * step and posts a new copy of itself on the bar 20 ms later. The chain ends on the first run that
 * finds the bar already at the target.
 */
package app.moment.vote;

import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimator implements Runnable {
    public final VoteItemAdapter adapter;
    public final VoteViewHolder holder;
    public final int position;

    public ProgressAnimator(VoteViewHolder voteViewHolder, VoteItemAdapter voteItemAdapter, int position) {
        this.holder = voteViewHolder;
        this.adapter = voteItemAdapter;
        this.position = position;
    }

    @Override
    public void run() {
        VoteViewHolder voteViewHolder = this.holder;
        VoteItemAdapter voteItemAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(voteViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(voteItemAdapter, "this$0");
        // The target is truncated to an int, so a share of 42.7 stops the bar at 42.
        if (voteViewHolder.progressBar.getProgress() < (int) voteItemAdapter.getPercent(position)) {
            // Advance by a fiftieth of the target per frame, clamped to the target
            ProgressBar progressBar = voteViewHolder.progressBar;
            double progress = (double) progressBar.getProgress();
            double percent = voteItemAdapter.getPercent(position);
            double d = (double) 50;
            int newProgress;
            // Clamps the step so the final one lands exactly on the truncated target instead of
            // overshooting it.
            if (progress + (percent / d) > voteItemAdapter.getPercent(position)) {
                newProgress = (int) voteItemAdapter.getPercent(position);
            } else {
                double progress2 = (double) voteViewHolder.progressBar.getProgress();
                double percent2 = voteItemAdapter.getPercent(position);
                // Progress is a whole number, so this adds floor(target/50), and max raises that
                // to at least 1. That gives +1 per run for any target below 100 and +2 at 100, so
                // reaching 99 takes about two seconds.
                newProgress = Math.max((int) (progress2 + (percent2 / d)), (int) progress2 + 1);
            }
            progressBar.setProgress(newProgress);
            // Posted even after the final step; the next run sees the target reached and ends the
            // chain.
            voteViewHolder.progressBar.postDelayed(new ProgressAnimator(voteViewHolder, voteItemAdapter, position), 20);
        }
    }
}
