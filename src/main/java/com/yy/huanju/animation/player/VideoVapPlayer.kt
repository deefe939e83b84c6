/*
 * Holds the VAP AnimView and the state that the VAP entity callback reads and writes.
 * playAnimation wraps a PlayVapAnimationTask in a RunnableTask and hands it to the background
 * executor.
 */
package com.yy.huanju.animation.player

import android.widget.TextView
import app.animation.tasks.PlayVapAnimationTask
import app.animation.tasks.PlayerCallback
import com.tencent.qgame.animplayer.AnimView
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

class VideoVapPlayer(val animView: AnimView, @JvmField val bannerView: TextView?) {
    var paddingListener: PaddingListener? = null
    /** The playback callback; Java listeners (AnimPlayListener, VapAnimListener...) read it as this field. */
    @JvmField
    var playerCallback: PlayerCallback? = null
    /**
     * Reads and writes the same playerCallback field, so the two names never differ.
     */
    var animationCallback: PlayerCallback?
        get() = playerCallback
        set(value) {
            playerCallback = value
        }
    var width: Int = -1
    var height: Int = -1
    var aspectRatio: Float = -1.0f

    /**
     * Has no overload without bannerText, unlike the video player.
     */
    fun playAnimation(resId: String?, animUrl: String, bannerText: String) {
        val executors = AppExecutors.k()
        executors.h(
            TaskType.BACKGROUND,
            AppExecutors.RunnableTask(executors, PlayVapAnimationTask(resId, animUrl, this, bannerText)),
            null,
            null
        )
    }

    interface PaddingListener {
        fun onPaddingChanged(paddingX: Int, paddingY: Int)
    }
}
