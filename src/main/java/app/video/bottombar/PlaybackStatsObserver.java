/*
 * Drives one PlayDurationReporter per playback from VideoPlayVM status values: PlayStatus creates
 * it, PlayingStatus stamps a resume time, PausedStatus, PreparingStatus and BufferingState pause
 * the timing, and StoppedStatus fills the event fields, sends it and clears playStats.
 * DurationObserver updates the same report meanwhile; other statuses are ignored.
 */
package app.video.bottombar;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import app.video.playback.BufferingState;
import app.video.playback.PausedStatus;
import app.video.playback.PlayStatus;
import app.video.playback.PlayingStatus;
import app.video.playback.PreparingStatus;
import app.video.playback.StoppedStatus;
import app.video.playback.VideoStatus;
import app.video.stat.PlayDurationReporter;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStatsObserver implements Observer {
    public final VideoMainViewModel viewModel;

    public PlaybackStatsObserver(VideoMainViewModel videoMainViewModel) {
        this.viewModel = videoMainViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoMainViewModel videoMainViewModel = this.viewModel;
        VideoStatus videoStatus = (VideoStatus) obj;
        Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        if (Intrinsics.areEqual(videoStatus, PlayStatus.instance)) {
            // A report is created only when none exists, so a repeated PlayStatus does not restart
            // the current one.
            if (videoMainViewModel.playStats == null) {
                Integer num = videoMainViewModel.infoViewModel.playerIndex;
                Long l = videoMainViewModel.infoViewModel.momentId;
                Long currentOffset = videoMainViewModel.videoPlayVM.getCurrentOffset();
                PlayDurationReporter playDurationReporter = new PlayDurationReporter(null);
                // Masking with 4294967295L reads the int as unsigned, so an index of -1 is stored
                // as "4294967295".
                playDurationReporter.videoId = String.valueOf((num != null ? num.intValue() : 0) & 4294967295L);
                playDurationReporter.loadStartTime = l;
                playDurationReporter.bufferStartTime = currentOffset;
                playDurationReporter.playedDuration = 0L;
                // bufferCount holds the report's creation time in elapsedRealtime milliseconds;
                // stay_duration is measured from it at stop.
                playDurationReporter.bufferCount = SystemClock.elapsedRealtime();
                videoMainViewModel.playStats = playDurationReporter;
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(videoStatus, PlayingStatus.instance)) {
            PlayDurationReporter reporter = videoMainViewModel.playStats;
            if (reporter == null) {
                return;
            }
            // A PlayingStatus arriving while no report exists is dropped rather than starting one.
            reporter.resumeTimestamp = SystemClock.elapsedRealtime();
            return;
        }
        // Pausing, preparing and buffering all take this one branch and pause the timing the same
        // way.
        if (Intrinsics.areEqual(videoStatus, PausedStatus.instance) ? true : Intrinsics.areEqual(videoStatus, PreparingStatus.instance) ? true : Intrinsics.areEqual(videoStatus, BufferingState.instance)) {
            PlayDurationReporter reporter = videoMainViewModel.playStats;
            if (reporter != null) {
                reporter.pausePlayTiming();
            }
            StringBuilder builder = new StringBuilder("markOnVideoPause ,playDur = ");
            PlayDurationReporter current = videoMainViewModel.playStats;
            builder.append(current != null ? current.playedDuration : null);
            builder.toString();
            return;
        }
        if (Intrinsics.areEqual(videoStatus, StoppedStatus.instance)) {
            PlayDurationReporter reporter = videoMainViewModel.playStats;
            if (reporter == null) {
                return;
            }
            // The duration is read at stop and stored in firstFrameTime before timing is paused,
            // so the fields below carry the final values.
            reporter.firstFrameTime = videoMainViewModel.videoPlayVM.getDuration();
            reporter.pausePlayTiming();
            reporter.setAction("6");
            reporter.put("source", "7");
            reporter.putValue("to_uid", reporter.videoId);
            reporter.putValue("post_id", reporter.loadStartTime);
            reporter.putValue("video_duration", reporter.firstFrameTime);
            reporter.putValue("start_time", reporter.bufferStartTime);
            // Elapsed time since creation: a report created at 10000 ms and stopped at 25000 ms
            // sends 15000.
            reporter.putValue("stay_duration", SystemClock.elapsedRealtime() - reporter.bufferCount);
            reporter.putValue("play_duration", reporter.playedDuration);
            reporter.putValue("max_time", reporter.bufferDuration);
            reporter.send();
            // Clearing playStats lets the next PlayStatus start a fresh report, and makes
            // DurationObserver and the pause branch skip until then.
            videoMainViewModel.playStats = null;
        }
    }
}
