/*
 * The state for the paused status. Starting, and therefore also attaching through ActiveState,
 * sets the play status and resumes the player when one exists.
 */
package app.video.playback;

import com.yy.huanju.video.base.BigoPlayerSafeProxy;
import com.yy.huanju.video.base.VideoPlayVM;

public class PausedResumeState extends ActiveState {
    public PausedResumeState(VideoPlayVM videoPlayVM) {
        super(PausedStatus.instance, videoPlayVM);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onStart() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.updateStatus(PlayStatus.instance);
        BigoPlayerSafeProxy bigoPlayerSafeProxy = videoPlayVM.player;
        if (bigoPlayerSafeProxy != null) {
            bigoPlayerSafeProxy.resume();
        }
    }
}
