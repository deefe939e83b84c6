/*
 * Puts each emitted drawable into the decor's GIF emotion view and sets the view's visibility from
 * whether that drawable is null.
 */
package app.jaldevik.emotion;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.emotion.GifEmotionDecor;

import app.apm.util.AppUtils2;

public final class GifEmotionImageObserver implements Observer {
    public final GifEmotionDecor decor;

    public GifEmotionImageObserver(GifEmotionDecor gifEmotionDecor) {
        this.decor = gifEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GifEmotionDecor decor = this.decor;
        Drawable drawable = (Drawable) obj;
        decor.getGifEmotionView().setImageDrawable(drawable);
        // The image is set even for null, which clears the view; null then gives 8 (GONE) and any
        // drawable gives 0. Unlike the drawable observer, no animation is started here.
        AppUtils2.setVisibility(decor.getGifEmotionView(), drawable == null ? 8 : 0);
    }
}
