/*
 * Applies a loaded preview drawable to the view model. It logs when the drawable is null or
 * incomplete, clears loading in every case, and emits the drawable whenever it is non-null, even
 * when it is incomplete.
 */
package emotion.preview.model;

import android.graphics.drawable.Drawable;

import app.emotion.animation.ResultCallback;
import app.logging.Logger;

public final class PreviewDrawableListener implements ResultCallback {
    public final EmotionPreviewViewModel viewModel;

    public PreviewDrawableListener(EmotionPreviewViewModel previewViewModel) {
        this.viewModel = previewViewModel;
    }

    @Override
    public final void onResult(Drawable drawable, boolean isComplete) {
        EmotionPreviewViewModel previewViewModel = this.viewModel;
        if (drawable == null || !isComplete) {
            Logger.error("EmotionPreviewViewModel", "previewEmotionDrawable Failed in emotionToDrawable, isComplete: " + isComplete);
        }
        // Loading is cleared on failure too, so the indicator also turns off after a failed load.
        previewViewModel.setLoading(false);
        if (drawable != null) {
            previewViewModel.emitLiveData(previewViewModel.drawableLiveData, drawable);
        }
    }
}
