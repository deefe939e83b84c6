/*
 * Supplies banner slides. createImageView builds a HelloImageView with rounded corners and a
 * placeholder. displayImage expects each banner item to be a CommonActivityConfig and loads its
 * mImg URL into that view.
 */
package com.yy.huanju.mainpage.view

import android.content.Context
import android.widget.ImageView
import app.logging.ScreenUtils
import com.draravik.MyApplication
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.banner.loader.ImageLoader
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import dora.voice.changer.R

/**
 * 用于首页Banner图片轮播加载
 */
class BannerImageLoader : ImageLoader() {

    companion object {
        /**
         * Corner radius in dp; createImageView converts it to pixels before it builds the rounding
         * params.
         */
        const val BANNER_ROUNDING_RADIUS = 10f
    }

    override fun createImageView(context: Context): ImageView {
        val imageView = HelloImageView(context, null)
        val roundingParams = RoundingParams.fromCornersRadius(ScreenUtils.dpToPx(BANNER_ROUNDING_RADIUS).toFloat())

        val hierarchy = GenericDraweeHierarchyBuilder(MyApplication.instance.resources)
            .apply {
                setRoundingParams(roundingParams)
                setPlaceholderImage(R.drawable.bq)
            }
            .build()
        imageView.hierarchy = hierarchy
        return imageView as ImageView
    }

    /**
     * Both casts throw if the view was not made by createImageView or if the item is not a
     * CommonActivityConfig.
     */
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        (imageView as HelloImageView).setImageUrl((path as CommonActivityConfig).mImg)
    }
}
