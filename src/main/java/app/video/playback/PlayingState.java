/*
 * The state for the playing status. Attaching, starting and finishing all set the paused status
 * and pause the player when one exists. Reset and resume keep the behaviour inherited from
 * ViewModelPlaybackStatus.
 */
package app.video.playback;

import com.yy.huanju.video.base.BigoPlayerSafeProxy;
import com.yy.huanju.video.base.VideoPlayVM;

public final class PlayingState extends ViewModelPlaybackStatus {
    public PlayingState(VideoPlayVM videoPlayVM) {
        super(PlayingStatus.instance, videoPlayVM);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onAttach() {
        // Attach defers to onStart, so attaching this state pauses playback.
        onStart();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onPlayFinished() {
        VideoPlayVM videoPlayVM = this.viewModel;
        // The status is set before the player call, so with a null player only the status changes.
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
