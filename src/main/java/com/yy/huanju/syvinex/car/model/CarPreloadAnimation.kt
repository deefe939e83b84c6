/*
 * Preloads one purchased car's visuals when invoked. A non-empty dynamic SVGA URL is loaded
 * through SVGAManager. Otherwise the static animation URL, when present and non-empty, is loaded
 * into a CarBitmapSubscriber.
 */
package com.yy.huanju.syvinex.car.model

import android.text.TextUtils
import com.draravik.MyApplication
import com.opensource.svgaplayer.control.SVGAManager
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import app.car.preload.CarBitmapSubscriber
import app.helper.loadImage

class CarPreloadAnimation(
    private val carInfoV3: CBPurchasedCarInfoV3,
    private val manager: CarManager
) : Function0<Unit> {

    override fun invoke() {
        if (!TextUtils.isEmpty(carInfoV3.dynaicAnimationUrl)) {
            SVGAManager.loadSvga(carInfoV3.dynaicAnimationUrl)
        } else {
            // A null or empty animationUrl loads nothing.
            carInfoV3.animationUrl?.let {
                if (it.isNotEmpty()) {
                    loadImage(MyApplication.appContext, it, CarBitmapSubscriber())
                }
            }
        }
    }
}
