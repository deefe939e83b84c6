package com.yy.huanju.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.userenter.task.UserEnterInfoWrapper
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.control.BigoSvgaView

/**
 * SVGA car entrance: plays the car's SVGA animation once and hides when it ends.
 */
class GarageCarComeinSvga @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Callback {
        fun onCarAnimEnd() {}
    }

    private var callback: Callback? = null
    private val svgaView = BigoSvgaView(context).apply {
        loops = 1
        clearsAfterStop = true
    }

    init {
        addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        svgaView.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() = finish()
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    fun showSvga(wrapper: UserEnterInfoWrapper, svgaUrl: String, callback: Callback) {
        this.callback = callback
        visibility = VISIBLE
        svgaView.setUrl(svgaUrl)
    }

    private fun finish() {
        visibility = GONE
        callback?.onCarAnimEnd()
    }
}
