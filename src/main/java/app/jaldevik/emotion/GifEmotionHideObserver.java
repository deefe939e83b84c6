/*
 * Hides the decor's GIF emotion view on every change of the observed value; the value itself is
 * ignored, so any emission, null included, acts as a trigger.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.emotion.GifEmotionDecor;

import app.apm.util.AppUtils2;

public final class GifEmotionHideObserver implements Observer {
    public final GifEmotionDecor decor;

    public GifEmotionHideObserver(GifEmotionDecor gifEmotionDecor) {
        this.decor = gifEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AppUtils2.setVisibility(this.decor.getGifEmotionView(), 8);
    }
}
