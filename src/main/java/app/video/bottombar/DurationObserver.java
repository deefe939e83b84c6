/*
 * Feeds positions from the observed Long data into the view model's current PlayDurationReporter,
 * keeping its bufferDuration as a running maximum; while playStats is null, such as after
 * PlaybackStatsObserver sends and clears a report, incoming values are dropped.
 */
package app.video.bottombar;

import androidx.lifecycle.Observer;

import app.video.stat.PlayDurationReporter;

import kotlin.jvm.internal.Intrinsics;

public final class DurationObserver implements Observer {
    public final VideoMainViewModel viewModel;

    public DurationObserver(VideoMainViewModel videoMainViewModel) {
        this.viewModel = videoMainViewModel;
    }

    // Keeps the largest position seen so far.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoMainViewModel videoMainViewModel = this.viewModel;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        PlayDurationReporter playDurationReporter = videoMainViewModel.playStats;
        if (playDurationReporter != null) {
            long maxTime = 0;
            // A null emission and a null previous maximum both count as 0, so the emissions 5000,
            // null and 3000 leave bufferDuration at 5000.
            long longValue = l != null ? l.longValue() : 0L;
            Long previous = playDurationReporter.bufferDuration;
            if (previous != null) {
                maxTime = previous.longValue();
            }
            playDurationReporter.bufferDuration = Long.valueOf(Math.max(maxTime, longValue));
        }
    }
}
