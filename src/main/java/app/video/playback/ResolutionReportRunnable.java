/*
 * Runnable that reports a decoded frame size. It emits a VideoSize with the width and height to
 * the view model's status detail LiveData, and stores the same pair as the decode size in the
 * shared PlayStats singleton.
 */
package app.video.playback;

import android.util.Pair;

import app.video.stats.PlayStats;
import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionReportRunnable implements Runnable {
    public final int width;
    public final int height;
    public final VideoPlayVM viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        int width = this.width;
        int height = this.height;
        VideoPlayVM videoPlayVM = this.viewModel;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        videoPlayVM.emit(videoPlayVM.statusDetailLd, new VideoSize(width, height));
        PlayStats.INSTANCE.setDecodeSize(new Pair<>(Integer.valueOf(width), Integer.valueOf(height)));
    }

    public ResolutionReportRunnable(int width, int height, VideoPlayVM viewModel) {
        this.width = width;
        this.height = height;
        this.viewModel = viewModel;
    }
}
