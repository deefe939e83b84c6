/*
 * Passes the result of loading an emotion drawable on to ChatUtil.postEmotionInfoToMain. It sends
 * the emotion info and the result value along with an EmotionBitmapCallback that captures the
 * drawable, its completeness flag and the preview view model, so the frame handling can use all of
 * them later.
 */
package emotion.preview.model;

import android.graphics.drawable.Drawable;

import app.emotion.util.ChatUtil;
import app.emotion.animation.ResultCallback;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

public final class EmotionDrawableLoadListener implements ResultCallback {
    public final HelloEmotionInfo emotionInfo;
    public final int result;
    public final EmotionPreviewViewModel viewModel;

    public EmotionDrawableLoadListener(HelloEmotionInfo helloEmotionInfo, int i, EmotionPreviewViewModel previewViewModel) {
        this.emotionInfo = helloEmotionInfo;
        this.result = i;
        this.viewModel = previewViewModel;
    }

    @Override
    public final void onResult(Drawable drawable, boolean isComplete) {
        HelloEmotionInfo helloEmotionInfo = this.emotionInfo;
        int i = this.result;
        EmotionPreviewViewModel previewViewModel = this.viewModel;
        ChatUtil.postEmotionInfoToMain(helloEmotionInfo, i, new EmotionBitmapCallback(drawable, isComplete, previewViewModel, i, helloEmotionInfo));
    }
}
