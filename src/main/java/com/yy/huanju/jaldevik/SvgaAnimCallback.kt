/*
 * Hides each SVGA view when its animation ends; only the callback for the list's last index then
 * notifies the component's CommonAnimListener, and other events are ignored.
 */
package com.yy.huanju.jaldevik

import android.view.View
import app.AppUtils
import app.jaldevik.CommonAnimStartConsumer
import q.y.a.t1.gift.consumer.CommonAnimListener
import app.svga.callback.SvgaPlayCallback
import com.opensource.svgaplayer.control.BigoSvgaView
import app.apm.util.AppUtils2

class SvgaAnimCallback(
    private val view: BigoSvgaView,
    private val index: Int,
    private val svgaViews: List<BigoSvgaView>,
    private val jaldeVikComponent: JaldeVikComponent
) : SvgaPlayCallback {
    override fun onAnimEnd() {
        AppUtils2.setVisibilitySafe(view, View.GONE)
        // With three views, only index 2 notifies, so the signal follows the final view's end.
        if (index == svgaViews.size - 1) {
            AppUtils.applyToComponent(jaldeVikComponent.mManager, CommonAnimListener::class.java, CommonAnimStartConsumer.instance)
        }
    }

    override fun onAnimProgress(progress: Int, fraction: Double) {
    }

    override fun onAnimStart() {
    }

    override fun onPause() {
    }
}
