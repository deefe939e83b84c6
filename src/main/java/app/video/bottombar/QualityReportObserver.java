/*
 * Sends a separate stat event with action "5" each time the observed quality changes to a non-null
 * value, carrying the player index, moment id, current video duration and the quality's level.
 * Each event uses a new PlayDurationReporter, independent of the playback report held in
 * playStats, and a null quality sends nothing.
 */
package app.video.bottombar;

import androidx.lifecycle.Observer;

import app.stat2.EventStat;
import q.y.a.x5.model.VideoQuality;
import app.video.stat.PlayDurationReporter;

import kotlin.jvm.internal.Intrinsics;

public final class QualityReportObserver implements Observer {
    public final VideoMainViewModel viewModel;

    public QualityReportObserver(VideoMainViewModel videoMainViewModel) {
        this.viewModel = videoMainViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoMainViewModel videoMainViewModel = this.viewModel;
        VideoQuality videoQuality = (VideoQuality) obj;
        Intrinsics.checkNotNullParameter(videoMainViewModel, "this$0");
        if (videoQuality != null) {
            Integer num = videoMainViewModel.infoViewModel.playerIndex;
            Long l = videoMainViewModel.infoViewModel.momentId;
            Long duration = videoMainViewModel.videoPlayVM.getDuration();
            Intrinsics.checkNotNullParameter(videoQuality, "quality");
            EventStat eventStat = new PlayDurationReporter(null);
            eventStat.setAction("5");
            // The index is masked to an unsigned value as in the playback report, so -1 is sent as
            // "4294967295".
            eventStat.putValue("to_uid", String.valueOf((num != null ? num.intValue() : 0) & 4294967295L));
            eventStat.putValue("post_id", l);
            eventStat.putValue("video_duration", duration);
            eventStat.putValue("clear_type", videoQuality.level);
            eventStat.send();
        }
    }
}
