/*
 * The state for the inited status. Attach, reset and resume all go through resetProgress, which
 * starts playback without a seek position.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

public final class ResetState extends BasePlayerStatus {
    public final VideoPlayVM viewModel;

    public ResetState(VideoPlayVM videoPlayVM) {
        super(InitedState.instance);
        this.viewModel = videoPlayVM;
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resetProgress() {
        VideoPlayVM videoPlayVM = this.viewModel;
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        // It passes null rather than a position, unlike BrieflyLeaveState, which resumes from the
        // stored seek position.
        videoPlayVM.startPlayback(null);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onAttach() {
        resetProgress();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onReset() {
        resetProgress();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resumeProgress() {
        resetProgress();
    }
}
