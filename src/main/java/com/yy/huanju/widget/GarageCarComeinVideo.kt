package com.yy.huanju.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.tasks.PlayerCallback
import app.userenter.task.UserEnterInfoWrapper
import com.yy.huanju.animation.player.VideoAnimationPlayer
import com.yy.huanju.animation.video.VideoGiftView

/**
 * Video car entrance: plays the entering user's car video (its mp4 url) in a video gift view,
 * with the user's name in the banner text, and hides when playback ends.
 */
class GarageCarComeinVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Callback {
        fun onCarAnimEnd() {}
    }

    private val videoView = VideoGiftView(context, null)
    private val bannerText = TextView(context)
    private val player = VideoAnimationPlayer(videoView, bannerText)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bannerText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun startPlay(wrapper: UserEnterInfoWrapper, callback: Callback) {
        visibility = VISIBLE
        player.animationCallback = object : PlayerCallback {
            override fun onError() = finish(callback)
            override fun onComplete() = finish(callback)
            override fun onCancel() = finish(callback)
        }
        player.playAnimation(wrapper.carInfo.carId.toString(), wrapper.userEnterInfo.mp4Url.orEmpty(),
            wrapper.userEnterInfo.nickName.orEmpty())
    }

    private fun finish(callback: Callback) {
        visibility = GONE
        callback.onCarAnimEnd()
    }
}
