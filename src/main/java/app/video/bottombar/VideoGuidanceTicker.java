/*
 * Rotates the comment area's guidance text: each run moves VideoCommentViewModel.guidanceTextIndex
 * through VideoUtilsKt.guidanceTexts, writes the text into guidanceText, and posts the view
 * model's guidanceTask on the main handler after 10000 ms.
 */
package app.video.bottombar;

import app.core.MainThreadHandler;

import com.yy.huanju.video.viewmodel.VideoCommentViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoGuidanceTicker implements Runnable {

    public final VideoCommentViewModel viewModel;

    public VideoGuidanceTicker(VideoCommentViewModel videoCommentViewModel) {
        this.viewModel = videoCommentViewModel;
    }

    // Shows the next guidance text and schedules itself again in 10 seconds.
    @Override // java.lang.Runnable
    public final void run() {
        VideoCommentViewModel videoCommentViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(videoCommentViewModel, "this$0");
        List<String> list = VideoUtilsKt.guidanceTexts;
        if (!list.isEmpty()) {
            // The empty-list guard keeps this modulo from dividing by zero; with four texts and a
            // start at 0, the index goes 1, 2, 3, 0, so the first text is shown last.
            videoCommentViewModel.guidanceTextIndex = (videoCommentViewModel.guidanceTextIndex + 1) % list.size();
            videoCommentViewModel.updateValue(videoCommentViewModel.guidanceText, list.get(videoCommentViewModel.guidanceTextIndex));
            MainThreadHandler.MainHandler.postDelayed(videoCommentViewModel.guidanceTask, 10000L);
        }
    }
}
