/*
 * Configures a Banner with image URLs, auto-play, a slide interval, and a loader that builds
 * rounded-corner HelloImageView items, then returns the same Banner for chaining.
 */
package com.yy.huanju.widget.banner

import android.content.Context
import android.widget.ImageView
import app.logging.ScreenUtils
import com.draravik.MyApplication
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.banner.loader.ImageLoader
import dora.voice.changer.R

fun Banner.setConfig(imageUrls: List<String>, delayTime: Int = 3000, radius: Float = 10f): Banner {
    setImages(imageUrls)
        .setImageLoader(object : ImageLoader() {
            override fun createImageView(context: Context): ImageView {
                // The radius is given in dp and converted to pixels for the corners.
                val roundingParams = RoundingParams.fromCornersRadius(ScreenUtils.dp2px(radius).toFloat())
                val hierarchy =
                    GenericDraweeHierarchyBuilder(MyApplication.instance.resources).setRoundingParams(
                        roundingParams
                    ).setPlaceholderImage(R.drawable.bq).build()
                // A fresh hierarchy is built for every item, because a Drawee hierarchy belongs to
                // a single view.
                val imageView = HelloImageView(context, null)
                imageView.hierarchy = hierarchy
                return imageView
            }

            // The cast relies on the view coming from createImageView above; a path that is not a
            // String is replaced, not converted.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                (imageView as HelloImageView).setImageUrl(path as? String ?: "")
            }
        })
        ?.isAutoPlay(true)
        ?.setDelayTime(delayTime)
    // The result of the ?. chain is ignored, so the receiver is returned in every case.
    return this
}
