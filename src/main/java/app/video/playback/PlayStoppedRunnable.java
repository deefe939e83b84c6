/*
 * Runnable for the player's stop callback: run builds a message with the success flag and the view
 * model's current seek position, then emits false to the cover request LiveData.
 */
package app.video.playback;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoppedRunnable implements Runnable {
    public final boolean isSuccess;
    public final VideoPlayVM viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        boolean success = this.isSuccess;
        VideoPlayVM videoPlayVM = this.viewModel;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        String str = "onPlayStopped isSuc=" + success + ",curProgress = " + videoPlayVM.getSeekPosition();
        videoPlayVM.emit(videoPlayVM.coverRequestLd, Boolean.FALSE);
    }

    public PlayStoppedRunnable(boolean isSuccess, VideoPlayVM viewModel) {
        this.isSuccess = isSuccess;
        this.viewModel = viewModel;
    }
}
