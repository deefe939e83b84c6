/*
 * Fresco controller listener for one WebP emotion load. On failure it logs and tells the decor's
 * view model that the emotion ended. On success with an AnimatedDrawable2 it caps playback by the
 * emotion's repeat count, attaches a stop listener and starts the animation.
 */
package app.jaldevik.emotion;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionViewModel;

import app.logging.Logger;
import app.picture.FrameCountBackend;

@kotlin.Metadata
public final class WebpEmotionControllerListener extends BaseControllerListener {
    /**
     * Supplies the repeatCount that limits how many times the loaded animation plays.
     */
    public final HelloEmotionInfo info;
    public final WebpEmotionDecor decor;

    public WebpEmotionControllerListener(HelloEmotionInfo helloEmotionInfo, WebpEmotionDecor webpEmotionDecor) {
        this.info = helloEmotionInfo;
        this.decor = webpEmotionDecor;
    }

    @Override // com.facebook.drawee.controller.BaseControllerListener
    public void onFailure(String id, Throwable th2) {
        // Ending on failure means the view model receives onEmotionEnd on both the error path and
        // the normal stop path.
        Logger.e("WebpEmotionDecor", "Load emotion resource failed!");
        ((WebpEmotionViewModel) this.decor.getViewModel()).onEmotionEnd();
    }

    @Override // com.facebook.drawee.controller.BaseControllerListener
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // Any other animatable, or null for a static image, is left untouched, so no end is
        // reported from this listener.
        if (animatable instanceof AnimatedDrawable2) {
            AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
            // limit playback to the emotion's repeat count
            animatedDrawable2.setAnimationBackend(new FrameCountBackend(animatedDrawable2.getAnimationBackend(), this.info.repeatCount));
            // The listener is attached before start, so the stop of this playback is caught.
            animatedDrawable2.setAnimationListener(new WebpEmotionAnimationListener(this.decor));
            animatedDrawable2.start();
        }
    }
}
