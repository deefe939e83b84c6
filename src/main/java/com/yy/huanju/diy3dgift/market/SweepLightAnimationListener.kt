/*
 * Starts the animation once Fresco sets the final image, so the sweep light plays right after
 * loading.
 */
package com.yy.huanju.diy3dgift.market

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class SweepLightAnimationListener : BaseControllerListener<ImageInfo?>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        animatable?.start()
    }
}
