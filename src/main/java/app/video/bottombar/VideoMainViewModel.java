/*
 * Ties playback statistics to this view model's lifetime: the constructor subscribes three
 * observers with observeForever to VideoPlayVM's seek position, status and quality data, and
 * onCleared removes the same three. The observers share playStats and read infoViewModel and
 * videoPlayVM; the bottom bar and debug view models are null-checked but not kept.
 */
package app.video.bottombar;

import androidx.lifecycle.Observer;

import app.livedata.BaseViewModel;
import app.video.playback.VideoStatus;
import q.y.a.x5.model.VideoQuality;
import app.video.stat.PlayDurationReporter;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMainViewModel extends BaseViewModel {
    public final VideoInfoViewModel infoViewModel;
    public final VideoPlayVM videoPlayVM;

    /**
     * The observers are built in field initializers, so they exist before the constructor
     * subscribes them, and each captures this instance.
     */
    public final Observer<Long> durationObserver = new DurationObserver(this);

    public final Observer<VideoQuality> qualityObserver = new QualityReportObserver(this);

    public final Observer<VideoStatus> playbackObserver = new PlaybackStatsObserver(this);
    public PlayDurationReporter playStats;

    public VideoMainViewModel(VideoPlayVM videoPlayVM, VideoBottomBarViewModel videoBottomBarViewModel, VideoInfoViewModel videoInfoViewModel, DebugViewModel debugViewModel) {
        Intrinsics.checkNotNullParameter(videoPlayVM, "videoPlayVM");
        Intrinsics.checkNotNullParameter(videoBottomBarViewModel, "bottomBarViewModel");
        Intrinsics.checkNotNullParameter(videoInfoViewModel, "infoViewModel");
        Intrinsics.checkNotNullParameter(debugViewModel, "debugVM");
        this.videoPlayVM = videoPlayVM;
        this.infoViewModel = videoInfoViewModel;
        // observeForever ignores lifecycles, so without the removals in onCleared these observers
        // would keep receiving values and keep this view model reachable.
        videoPlayVM.seekPositionLd.observeForever(this.durationObserver);
        this.videoPlayVM.statusHolder.observeForever(this.playbackObserver);
        this.videoPlayVM.qualityLd.observeForever(this.qualityObserver);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        this.videoPlayVM.seekPositionLd.removeObserver(this.durationObserver);
        this.videoPlayVM.statusHolder.removeObserver(this.playbackObserver);
        this.videoPlayVM.qualityLd.removeObserver(this.qualityObserver);
    }
}
