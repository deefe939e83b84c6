/*
 * The state StatusObserver uses for the play, preparing and buffering statuses. Starting or
 * finishing sets the paused status and pauses the player when present, and attaching pauses too
 * because it runs onStart. Reset and resume are inherited from ActiveState and switch back to
 * play.
 */
package app.video.playback;

import com.yy.huanju.video.base.BigoPlayerSafeProxy;
import com.yy.huanju.video.base.VideoPlayVM;

public final class PausingState extends ActiveState {
    public PausingState(VideoStatus videoStatus, VideoPlayVM videoPlayVM) {
        // The given status is kept as this state's status, so one class serves several status
        // values.
        super(videoStatus, videoPlayVM);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onPlayFinished() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.updateStatus(PausedStatus.instance);
        BigoPlayerSafeProxy bigoPlayerSafeProxy = videoPlayVM.player;
        if (bigoPlayerSafeProxy != null) {
            bigoPlayerSafeProxy.pause();
        }
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onStart() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.updateStatus(PausedStatus.instance);
        BigoPlayerSafeProxy bigoPlayerSafeProxy = videoPlayVM.player;
        if (bigoPlayerSafeProxy != null) {
            bigoPlayerSafeProxy.pause();
        }
    }
}
