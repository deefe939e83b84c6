/*
 * Holds the video view, the banner view and the sizing state that the entity callback reads and
 * writes. width, height and aspectRatio start at -1, meaning unset. playAnimation queues a
 * PlayAnimationTask on the background executor with this player.
 */
package com.yy.huanju.animation.player

import android.widget.TextView
import app.animation.tasks.PlayAnimationTask
import app.animation.tasks.PlayerCallback
import com.yy.huanju.animation.video.VideoGiftView
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

class VideoAnimationPlayer(val mVideoView: VideoGiftView, @JvmField val bannerView: TextView?) {
    var paddingListener: PaddingListener? = null
    /** The playback callback; Java listeners (AnimPlayListener, VapAnimListener...) read it as this field. */
    @JvmField
    var playerCallback: PlayerCallback? = null
    /**
     * Alias of playerCallback, so setting either one changes the field that the Java listeners
     * read.
     */
    var animationCallback: PlayerCallback?
        get() = playerCallback
        set(value) {
            playerCallback = value
        }
    @JvmField
    var width: Int = -1
    @JvmField
    var height: Int = -1
    /**
     * Used only as a fallback when the config gives no aspect ratio, and only if it is above 1e-6.
     */
    @JvmField
    var aspectRatio: Float = -1.0f

    fun playAnimation(animId: String?, animUrl: String) = playAnimation(animId, animUrl, "")

    fun playAnimation(animId: String?, animUrl: String, bannerText: String) {
        // Runs on a background task; view changes happen later in the entity callback on the main
        // thread.
        AppExecutors.k().f(TaskType.BACKGROUND, PlayAnimationTask(animId, animUrl, this, bannerText))
    }

    fun setCallback(animationCallback: PlayerCallback) {
        this.animationCallback = animationCallback
    }

    interface PaddingListener {
        fun onPaddingChanged(paddingX: Int, paddingY: Int)
    }
}
