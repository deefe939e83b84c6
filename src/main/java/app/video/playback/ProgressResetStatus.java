/*
 * Stopped-status state that restarts playback through the view model. Attaching or resetting
 * starts from position 0, while resumeProgress restarts from the view model's current seek
 * position.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class ProgressResetStatus extends BasePlayerStatus {
    public final VideoPlayVM viewModel;

    public ProgressResetStatus(VideoPlayVM videoPlayVM) {
        super(StoppedStatus.instance);
        Intrinsics.checkNotNullParameter(videoPlayVM, "viewModel");
        this.viewModel = videoPlayVM;
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onAttach() {
        resetProgress();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resetProgress() {
        // onAttach and onReset both route through this method, which is why both play from the
        // beginning.
        this.viewModel.startPlayback(0L);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resumeProgress() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.startPlayback(videoPlayVM.getSeekPosition());
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onReset() {
        resetProgress();
    }
}
