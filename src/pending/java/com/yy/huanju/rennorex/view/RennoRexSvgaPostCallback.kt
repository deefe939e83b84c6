/*
 * When the SVGA finishes, this posts removal of the SVGA view to the song maker group's message
 * queue instead of removing it inside the callback.
 */
package com.yy.huanju.rennorex.view

import app.animation.SvgaPlayerCallbackAdapter
import app.rennorex.ui.SvgaViewRemover
import com.opensource.svgaplayer.control.BigoSvgaView

class RennoRexSvgaPostCallback(private val mComponent: RennoRexAreaViewComponent, private val mBigoSvgaView: BigoSvgaView): SvgaPlayerCallbackAdapter() {
    override fun onFinished() {
        mComponent.binding.songMakerGroup.post(SvgaViewRemover(mComponent, mBigoSvgaView))
    }
}
