/*
 * Rotates the bottom bar's guidance text: each run advances the view model's guidanceTextIndex
 * through the shared VideoUtilsKt.guidanceTexts, writes that text into getLikedText() and posts
 * getShouldBeHiddenTask() on the main handler after 10000 ms.
 */
package app.video.bottombar;

import app.core.MainThreadHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuidanceTicker implements Runnable {

    public final VideoBottomBarViewModel viewModel;

    public GuidanceTicker(VideoBottomBarViewModel videoBottomBarViewModel) {
        this.viewModel = videoBottomBarViewModel;
    }

    // Shows the next guidance text and schedules itself again in 10 seconds.
    @Override // java.lang.Runnable
    public final void run() {
        VideoBottomBarViewModel videoBottomBarViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(videoBottomBarViewModel, "this$0");
        List<String> list = VideoUtilsKt.guidanceTexts;
        if (!list.isEmpty()) {
            // The empty-list guard above also prevents a modulo by zero; with four texts and a
            // start at 0, the index runs 1, 2, 3, 0, so the first text appears last.
            videoBottomBarViewModel.guidanceTextIndex = (videoBottomBarViewModel.guidanceTextIndex + 1) % list.size();
            videoBottomBarViewModel.updateValue(videoBottomBarViewModel.getLikedText(), list.get(videoBottomBarViewModel.guidanceTextIndex));
            MainThreadHandler.MainHandler.postDelayed(videoBottomBarViewModel.getShouldBeHiddenTask(), 10000L);
        }
    }
}
