/*
 * When the sing-area SVGA finishes, this hides its view and asks the component to show the sing
 * stage.
 */
package com.yy.huanju.rennorex.view

import android.view.View
import app.animation.SvgaPlayerCallbackAdapter
import com.opensource.svgaplayer.control.BigoSvgaView

class SingAreaSvgaEndCallback(private val bigoSvgaView: BigoSvgaView, private val mComponent: RennoRexAreaViewComponent): SvgaPlayerCallbackAdapter() {
    override fun onFinished() {
        // GONE removes the finished SVGA view from layout before the stage reappears.
        bigoSvgaView.visibility = View.GONE
        mComponent.singStageViewShow(true)
    }
}
