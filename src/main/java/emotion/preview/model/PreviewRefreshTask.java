/*
 * Runs on the main handler after a preview animation ends and shows the pending result drawable
 * through cachedDrawableLiveData.
 */
package emotion.preview.model;

import android.graphics.drawable.Drawable;

import app.core.MainThreadHandler;

public final class PreviewRefreshTask implements Runnable {
    public final EmotionPreviewViewModel viewModel;

    public PreviewRefreshTask(EmotionPreviewViewModel previewViewModel) {
        this.viewModel = previewViewModel;
    }

    @Override
    public final void run() {
        EmotionPreviewViewModel previewViewModel = this.viewModel;
        Drawable drawable = previewViewModel.resultDrawable;
        // Shows the pending result drawable once and clears it afterwards
        if (drawable != null && previewViewModel.resultDuration > 0) {
            previewViewModel.emitLiveData(previewViewModel.cachedDrawableLiveData, drawable);
            MainThreadHandler.handler.removeCallbacks(previewViewModel.refreshTask);
            // The task reposts itself after resultDuration ms, for example 1500 ms. The fields are
            // cleared just below, so that later run does nothing unless a new result was stored in
            // the meantime.
            MainThreadHandler.handler.postDelayed(previewViewModel.refreshTask, (long) previewViewModel.resultDuration);
            previewViewModel.resultDrawable = null;
            previewViewModel.resultDuration = 0;
        }
    }
}
