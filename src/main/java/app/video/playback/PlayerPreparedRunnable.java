/*
 * Runnable for the player's prepared callback: it emits true to the cover request LiveData, clears
 * the pending flag, and then moves the view model to PlayingStatus, in that order.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedRunnable implements Runnable {
    public final VideoPlayVM viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayVM videoPlayVM = this.viewModel;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        videoPlayVM.emit(videoPlayVM.coverRequestLd, Boolean.TRUE);
        videoPlayVM.emit(videoPlayVM.pendingLd, Boolean.FALSE);
        videoPlayVM.updateStatus(PlayingStatus.instance);
    }

    public PlayerPreparedRunnable(VideoPlayVM viewModel) {
        this.viewModel = viewModel;
    }
}
