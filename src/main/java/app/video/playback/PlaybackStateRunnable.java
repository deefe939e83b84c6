/*
 * Runnable that reacts to an integer player state on the view model: state 0 moves to
 * PreparingStatus, state 12 completes a pending seek, and state 1 records the first frame time.
 */
package app.video.playback;

import android.os.SystemClock;

import q.y.a.x5.model.PlaybackStats;
import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateRunnable implements Runnable {
    public final int state;
    public final VideoPlayVM viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.state;
        VideoPlayVM videoPlayVM = this.viewModel;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        // A paused view model stays paused; state 0 only moves other statuses to preparing.
        if (i == 0 && !Intrinsics.areEqual(videoPlayVM.getStatus(), PausedStatus.instance)) {
            videoPlayVM.updateStatus(PreparingStatus.instance);
        }
        if (i == 12) {
            PendingSeek pendingSeek = videoPlayVM.getSeekStatSaver();
            if (pendingSeek.pending) {
                pendingSeek.pending = false;
                Long value = pendingSeek.useSeekFinalProgressLd.getValue();
                // ViewModelPlaybackStatus.seekTo stores the value together with the flag; a null
                // value here throws.
                Intrinsics.checkNotNull(value);
                pendingSeek.finalSeeker.invoke(value);
                pendingSeek.useSeekFinalProgressLd.setValue(null);
            }
        }
        // firstFrameTime is static and written only while it is 0, so later state 1 reports keep
        // the first timestamp.
        if (i == 1 && PlaybackStats.firstFrameTime == 0L) {
            PlaybackStats.firstFrameTime = SystemClock.elapsedRealtime();
        }
    }

    public PlaybackStateRunnable(int state, VideoPlayVM viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }
}
