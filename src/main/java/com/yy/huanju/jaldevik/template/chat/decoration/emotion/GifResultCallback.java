/*
 * A frame listener for type-2 GIF emotions that feeds ChatUtil's result-frame delivery back into
 * GifEmotionViewModel. It carries the drawable and completion flag from the first load. When the
 * result frame arrives, it stores the result on the model, starts the animation and schedules the
 * model's end task. If loading failed, it ends the emotion directly through onEmotionEnd.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Metadata;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import app.core.MainThreadHandler;
import app.logging.Logger;
import app.emotion.animation.FrameListener;
import solrilin.AppUtils;

@Metadata
public final class GifResultCallback implements FrameListener {
    public final HelloEmotionInfo info;

    public final boolean isComplete;

    public final GifEmotionViewModel model;

    public final int resultIndex;

    public final Drawable drawable;

    public GifResultCallback(Drawable drawable, GifEmotionViewModel gifEmotionViewModel, int index, HelloEmotionInfo helloEmotionInfo, boolean complete) {
        this.drawable = drawable;
        this.model = gifEmotionViewModel;
        this.resultIndex = index;
        this.info = helloEmotionInfo;
        this.isComplete = complete;
    }

    @Override
    public void onFrame(BitmapDrawable bitmapDrawable) {
        if (this.drawable != null) {
            // A resultIndex of 0 or below means there is no result to show, so the model's result
            // fields are reset and onEmotionEnd has a single stop phase.
            this.model.mResultDrawable = this.resultIndex > 0 ? bitmapDrawable : null;
            // resultDuration is narrowed to int; with resultIndex 2 and resultDuration 1500, the
            // result frame stays for 1500 ms after the animation ends.
            this.model.mResultDuration = this.resultIndex > 0 ? (int) this.info.resultDuration : 0;
            this.model.getMStartEmotionAnimLD().postValue(this.drawable);
            long playTimeMs = (this.info.getExactlyRepeatCount() * this.info.animationDuration) - (this.info.getFrameTime() / 2);
            MainThreadHandler.MainHandler.removeCallbacks(this.model.mDelayNotifyEndTask);
            MainThreadHandler.MainHandler.postDelayed(this.model.mDelayNotifyEndTask, playTimeMs);
        }
        Drawable drawable = this.drawable;
        // Runs after the block above when loading was incomplete, so any result frame just stored
        // is shown at once by onEmotionEnd.
        if (drawable == null || !this.isComplete) {
            Logger.log("GifEmotionViewModel", AppUtils.formatString("drawGifWithResult Failed in emotionToDrawable, isComplete: %s", Boolean.valueOf(this.isComplete)));
            MainThreadHandler.MainHandler.removeCallbacks(this.model.mDelayNotifyEndTask);
            this.model.onEmotionEnd();
        }
    }

    @Override
    public void onComplete() {
        Logger.log("GifEmotionViewModel", "drawGifWithResult Failed with onGetEmotionFail");
        // Reached when the result frame could not be obtained; the model ends the emotion using
        // whatever result fields are currently set.
        this.model.onEmotionEnd();
    }
}
