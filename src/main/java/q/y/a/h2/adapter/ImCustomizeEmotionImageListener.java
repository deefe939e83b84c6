/*
 * Fresco controller listener that copies the final image's pixel height and width onto the
 * ImEmotionItem it was built for, once that image is set.
 */
package q.y.a.h2.adapter;

import android.graphics.drawable.Animatable;

import kotlin.Metadata;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.yy.huanju.emoji.item.ImEmotionItem;

@Metadata
public final class ImCustomizeEmotionImageListener extends BaseControllerListener {
    public final ImEmotionItem item;

    public ImCustomizeEmotionImageListener(ImEmotionItem imEmotionItem) {
        this.item = imEmotionItem;
    }

    /**
     * A null info skips the update, so the item keeps whatever size it held before.
     */
    @Override
    public void onFinalImageSet(String id, Object info, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) info;
        if (imageInfo != null) {
            ImEmotionItem imEmotionItem = this.item;
            imEmotionItem.setHeight(imageInfo.getHeight());
            imEmotionItem.setWidth(imageInfo.getWidth());
        }
    }
}
