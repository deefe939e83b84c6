/*
 * When the mic-success SVGA finishes, this hides its view and has the component show the sing
 * stage again.
 */
package com.yy.huanju.rennorex.view

import android.view.View
import app.animation.SvgaPlayerCallbackAdapter
import com.opensource.svgaplayer.control.BigoSvgaView

class MicSuccessSvgaEndCallback(private val bigoSvgaView: BigoSvgaView, private val mComponent: RennoRexAreaViewComponent): SvgaPlayerCallbackAdapter() {
    override fun onFinished() {
        // GONE, not INVISIBLE, so the finished animation no longer takes layout space.
        bigoSvgaView.visibility = View.GONE
        mComponent.singStageViewShow(true)
    }
}
