package com.yy.huanju.chatroom.view

import android.content.Context
import android.util.AttributeSet
import app.config.AbstractLoadListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.control.BigoSvgaView

/**
 * Full-screen SVGA view for room effects: plays one url and tells its Callback when the animation
 * finishes or when it stops without finishing (load failure).
 */
class FullScreenInRoomSVGAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BigoSvgaView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "FullScreenInRoomSVGAView"
    }

    interface Callback {
        fun onFinished()
        fun onStopped()
    }

    interface AnimListener {
        fun onAnimFinish()
        fun onLoadFailure()
    }

    fun interface PlayCallback {
        fun onFinish()
    }

    fun play(url: String?, callback: Callback?) {
        setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                callback?.onFinished()
            }
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        setUrl(url, object : AbstractLoadListener() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                callback?.onStopped()
            }
        })
    }
}
