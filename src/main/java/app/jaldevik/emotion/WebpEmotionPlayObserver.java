/*
 * Starts a WebP emotion from each emitted HelloEmotionInfo. It clears the decor's emotion view,
 * shows it, and installs a new Fresco controller that loads info.resourceUrl and reports back
 * through a WebpEmotionControllerListener for that info.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionDecor;

import app.apm.util.AppUtils2;

public final class WebpEmotionPlayObserver implements Observer {
    public final WebpEmotionDecor decor;

    public WebpEmotionPlayObserver(WebpEmotionDecor webpEmotionDecor) {
        this.decor = webpEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WebpEmotionDecor decor = this.decor;
        HelloEmotionInfo info = (HelloEmotionInfo) obj;
        // Clearing the URL first drops the previous image before the new controller is set.
        decor.getEmotionView().setImageUrl(null);
        AppUtils2.setVisibility(decor.getEmotionView(), 0);
        WebpEmotionControllerListener listener = new WebpEmotionControllerListener(info, decor);
        DraweeView view = decor.getEmotionView();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(listener);
        // Passing the current controller lets Fresco reuse it instead of building a new one from
        // scratch.
        builder.setOldController(decor.getEmotionView().getController());
        builder.setImageRequest(ImageRequest.fromUri(info.resourceUrl));
        // Auto-play is turned on, and the controller listener also starts AnimatedDrawable2
        // results itself after wrapping their backend.
        builder.setAutoPlayAnimations(true);
        view.setController(builder.build());
    }
}
