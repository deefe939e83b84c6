/*
 * Runnable for a buffering change: a true flag switches the status to BufferingState unless the
 * view model is paused. A false flag leaves the status unchanged.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingChangedRunnable implements Runnable {
    public final boolean isBuffering;
    public final VideoPlayVM viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        boolean buffering = this.isBuffering;
        VideoPlayVM videoPlayVM = this.viewModel;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        if (buffering && !Intrinsics.areEqual(videoPlayVM.getStatus(), PausedStatus.instance)) {
            videoPlayVM.updateStatus(BufferingState.instance);
        }
    }

    public PlayingChangedRunnable(boolean isBuffering, VideoPlayVM viewModel) {
        this.isBuffering = isBuffering;
        this.viewModel = viewModel;
    }
}
