/*
 * Reports the end of a WebP emotion: when Fresco's animated drawable stops, it casts the decor's
 * view model to WebpEmotionViewModel and calls onEmotionEnd.
 */
package app.jaldevik.emotion;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionViewModel;

@kotlin.Metadata
public final class WebpEmotionAnimationListener extends BaseAnimationListener {
    public final WebpEmotionDecor decor;

    /**
     * Only the stop event is handled; the decor is kept so that its view model is looked up when
     * the animation stops, not at construction.
     */
    public WebpEmotionAnimationListener(WebpEmotionDecor webpEmotionDecor) {
        this.decor = webpEmotionDecor;
    }

    @Override // com.facebook.fresco.animation.drawable.BaseAnimationListener
    public void onAnimationStop(AnimatedDrawable2 animatedDrawable2) {
        ((WebpEmotionViewModel) this.decor.getViewModel()).onEmotionEnd();
    }
}
