/*
 * Receives the decoded frame for an emotion preview, together with the drawable and completeness
 * flag captured from the earlier load. onFrame clears loading. When a drawable exists, it emits
 * that drawable and, if result is positive, stores the frame and its duration as a pending result.
 * It then schedules the view model's refreshTask to show that result. onComplete only logs a
 * failure.
 */
package emotion.preview.model;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.emotion.animation.FrameListener;
import app.logging.Logger;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import app.core.MainThreadHandler;

public final class EmotionBitmapCallback implements FrameListener {
    public final Drawable drawable;
    public final boolean isComplete;
    public final EmotionPreviewViewModel viewModel;
    public final int result;
    public final HelloEmotionInfo emotionInfo;

    public EmotionBitmapCallback(Drawable drawable, boolean isComplete, EmotionPreviewViewModel previewViewModel, int i, HelloEmotionInfo helloEmotionInfo) {
        this.drawable = drawable;
        this.isComplete = isComplete;
        this.viewModel = previewViewModel;
        this.result = i;
        this.emotionInfo = helloEmotionInfo;
    }

    @Override
    public void onComplete() {
        Logger.error("EmotionPreviewViewModel", "previewEmotionDrawableWithResult Failed with onGetEmotionFail");
    }

    @Override
    public void onFrame(BitmapDrawable bitmapDrawable) {
        Drawable drawable = this.drawable;
        int i = 0;
        // The failure is only logged and processing continues; a null drawable just skips the
        // display and scheduling below.
        if (drawable == null || !this.isComplete) {
            Logger.error("EmotionPreviewViewModel", "previewEmotionDrawable Failed in emotionToDrawable, isComplete: " + this.isComplete);
        }
        EmotionPreviewViewModel previewViewModel = this.viewModel;
        previewViewModel.setLoading(false);
        Drawable drawable2 = this.drawable;
        if (drawable2 != null) {
            int i2 = this.result;
            // A result of zero or below leaves no pending result, so the refresh task finds
            // nothing to show.
            previewViewModel.resultDrawable = i2 <= 0 ? null : bitmapDrawable;
            if (i2 > 0) {
                i = (int) this.emotionInfo.resultDuration;
            }
            previewViewModel.resultDuration = i;
            previewViewModel.emitLiveData(previewViewModel.drawableLiveData, drawable2);
            // Run the refresh task once the animation has played its repeats
            MainThreadHandler.handler.removeCallbacks(previewViewModel.refreshTask);
            // The delay is the repeat count times the animation length, minus half a frame. For
            // example, 3 repeats of 1000 ms with 100 ms frames gives 3000 - 50 = 2950 ms.
            MainThreadHandler.handler.postDelayed(previewViewModel.refreshTask, ((long) (this.emotionInfo.getExactlyRepeatCount() * this.emotionInfo.animationDuration)) - ((long) (this.emotionInfo.getFrameTime() / 2)));
        }
    }
}
