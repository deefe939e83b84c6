/*
 * Fresco controller listener for the WEBP preview. Once the final image is set, it clears the
 * popup view model's loading flag. The other callbacks keep the base class's empty behaviour.
 */
package com.yy.huanju.emotion.preview

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class WebpControllerListener(
    private val fragment : EmotionPreviewFragment
): BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        fragment.viewModel.setLoading(false)
    }
}
