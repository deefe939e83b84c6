/*
 * Fresco controller listener that stores the final image's height and width on the
 * ImEmotionSayHiItem passed in.
 */
package q.y.a.h2.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.yy.huanju.emoji.item.ImEmotionSayHiItem;

import kotlin.Metadata;

@Metadata
public final class ImEmotionSayHiImageListener extends BaseControllerListener {
    public final ImEmotionSayHiItem item;

    public ImEmotionSayHiImageListener(ImEmotionSayHiItem imEmotionSayHiItem) {
        this.item = imEmotionSayHiItem;
    }

    /**
     * A null info leaves the item's earlier size in place; only a delivered ImageInfo updates it.
     */
    @Override
    public void onFinalImageSet(String id, Object info, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) info;
        if (imageInfo != null) {
            ImEmotionSayHiItem imEmotionSayHiItem = this.item;
            imEmotionSayHiItem.setHeight(imageInfo.getHeight());
            imEmotionSayHiItem.setWidth(imageInfo.getWidth());
        }
    }
}
