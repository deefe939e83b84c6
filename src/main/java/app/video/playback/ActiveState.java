/*
 * A playback state tied to the view model. Attaching runs onStart, which the subclasses
 * PausedResumeState and PausingState override. Reset and resume both set the play status and then
 * resume the player when one exists.
 */
package app.video.playback;

import com.yy.huanju.video.base.BigoPlayerSafeProxy;
import com.yy.huanju.video.base.VideoPlayVM;

public class ActiveState extends ViewModelPlaybackStatus {
    public ActiveState(VideoStatus videoStatus, VideoPlayVM videoPlayVM) {
        super(videoStatus, videoPlayVM);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onAttach() {
        onStart();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onReset() {
        VideoPlayVM videoPlayVM = this.viewModel;
        // The status is set before the player is touched. If the player is null, only the status
        // changes.
        videoPlayVM.updateStatus(PlayStatus.instance);
        BigoPlayerSafeProxy bigoPlayerSafeProxy = videoPlayVM.player;
        if (bigoPlayerSafeProxy != null) {
            bigoPlayerSafeProxy.resume();
        }
    }

    @Override // app.video.playback.BasePlayerStatus
    public void resumeProgress() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.updateStatus(PlayStatus.instance);
        BigoPlayerSafeProxy bigoPlayerSafeProxy = videoPlayVM.player;
        if (bigoPlayerSafeProxy != null) {
            bigoPlayerSafeProxy.resume();
        }
    }
}
