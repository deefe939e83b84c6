/*
 * Wraps another state while playback is briefly left. When playback finishes, the wrapped state is
 * detached. Reset hands control back through restoreOperator, and resume restarts playback at the
 * view model's stored seek position.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

public final class BrieflyLeaveState extends DelegatingState {
    public final VideoPlayVM viewModel;

    public BrieflyLeaveState(VideoPlayVM videoPlayVM, BasePlayerStatus basePlayerStatus) {
        super(BrieflyLeaveStatus.instance, basePlayerStatus);
        this.viewModel = videoPlayVM;
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onPlayFinished() {
        // The delegate is the wrapped state; StatusObserver may swap it after construction, so it
        // is read at call time.
        this.delegate.detach();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onReset() {
        this.viewModel.restoreOperator();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resumeProgress() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.startPlayback(videoPlayVM.getSeekPosition());
    }
}
