/*
 * Hides the decor's WebP emotion view on each change of the observed value; the value itself is
 * ignored, so any emission, null included, triggers the hide.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionDecor;

import app.apm.util.AppUtils2;

public final class WebpEmotionHideObserver implements Observer {
    public final WebpEmotionDecor decor;

    public WebpEmotionHideObserver(WebpEmotionDecor webpEmotionDecor) {
        this.decor = webpEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AppUtils2.setVisibility(this.decor.getEmotionView(), 8);
    }
}
