/*
 * Fresco controller listener that starts playback as soon as the final image is set; when no
 * animatable is supplied, nothing is started.
 */
package anonymous.quiz;

import android.graphics.drawable.Animatable;

import kotlin.Metadata;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

@Metadata
public final class AutoPlayAnimationListener extends BaseControllerListener {
    @Override
    public void onFinalImageSet(String id, Object info, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) info;
        if (animatable != null) {
            animatable.start();
        }
    }
}
