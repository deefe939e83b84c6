/*
 * Supplies banner image views: createImageView builds a HelloImageView with rounded corners and a
 * placeholder, and displayImage later loads into that same view the image URL held in a
 * CommonActivityConfig.
 */
package com.yy.huanju.mainpage.party

import android.content.Context
import android.widget.ImageView
import app.logging.ScreenUtils
import com.draravik.MyApplication
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.banner.loader.ImageLoader
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import dora.voice.changer.R

class BannerImageLoader : ImageLoader(){
    override fun createImageView(context : Context): ImageView {
        val halfImageView: DraweeView<GenericDraweeHierarchy> = HelloImageView(context, null)
        // The corner radius is ScreenUtils.dpToPx(10.0f), turned into a Float because
        // RoundingParams takes a float radius.
        val params: RoundingParams = RoundingParams.fromCornersRadius(ScreenUtils.dpToPx(10.0f).toFloat())
        val builder = GenericDraweeHierarchyBuilder(MyApplication.instance.resources)
        builder.setRoundingParams(params)
        // R.drawable.bq is shown in the view until an image is set.
        builder.setPlaceholderImage(R.drawable.bq)
        val halfHierarchy: GenericDraweeHierarchy = builder.build()
        halfImageView.setHierarchy(halfHierarchy)
        return halfImageView
    }


    override fun displayImage(context : Context, path : Any, imageView : ImageView){
        // Both casts assume that the caller passes a CommonActivityConfig and a view made by
        // createImageView; any other type throws ClassCastException.
        val commonActivityConfig = path as CommonActivityConfig
        (imageView as HelloImageView).setImageUrl(commonActivityConfig.mImg)
    }
}
