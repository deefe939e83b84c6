/*
 * Base for size factories that turn a box constraint and a picture size into a MediaSizeResult
 * through createStyle. The companion lazily creates one shared crop factory and one shared fit
 * factory. The aspect-ratio extension gives subclasses a bounded width-to-height ratio.
 */
package com.yy.huanju.moment.contactmoment.picture

import app.picture.BoxConstraint
import app.picture.CropSizeFactory
import app.picture.FitSizeFactory
import app.picture.MediaSizeResult
import app.picture.PictureSize

abstract class SingleImageSizeFactory {


    companion object {
        val constraintStyle by lazy { CropSizeFactory() }
        val fixedStyle by lazy { FitSizeFactory() }
    }

    abstract fun createStyle(constraint: BoxConstraint, size: PictureSize): MediaSizeResult

    /**
     * Float division never throws. 0/0 is NaN and maps to 1. Example: 2000x100 gives 20, clamped
     * to 10; zero width gives 0, raised to 0.1.
     */
    val PictureSize.computeAspectRatio: Float
        get() {
            val ret = width.toFloat() / height.toFloat()
            return when {
                ret.isNaN() -> 1f
                ret < 0.1f -> {
                    0.1f
                }
                ret > 10 * 1f -> {
                    10 * 1f
                }
                else -> {
                    ret
                }
            }
        }
}
