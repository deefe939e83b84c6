/*
 * Plays frames from a FrameSource through a FrameRenderer on a background executor and reports
 * progress to a weakly held listener on the main thread. The control calls play, release, stop and
 * pause change a shared state and counters, and any of them that needs a frame starts RenderTask
 * through scheduleRender. RenderTask takes a bitmap from pipe and hands it to the renderer along
 * with onRenderSuc and onRenderErr. onRenderSuc updates the counters and state, and while PLAYING
 * and not finished it schedules the next frame after pipe.getRotation() milliseconds. The control
 * calls, RenderTask and onRenderSuc all change state inside synchronized blocks on the same lock
 * object.
 */
package sg.bigo.fast_image_v2

import app.texture.FrameRenderer
import app.texture.FrameSource
import app.texture.PlayRequest
import app.texture.PlayerCallback
import app.texture.PlayerCallback2
import app.texture.TextureKey
import app.texture.TexturePlayer
import app.texture.ThreadUtils2
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class TexturePlayerImpl(key: TextureKey, private val pipe: FrameSource, render: FrameRenderer) :  TexturePlayer {

    /**
     * Called by the renderer after a frame is drawn. It works out every event this frame produces,
     * then posts them all together in one SuccessNotifyTask.
     */
    private val onRenderSuc = {
        // 在子线程中执行
        synchronized(0.toByte() as Any) {
        var isPlayStart = false
        var isLoopChange = false
        var isPlayCompleted = false
        var notifyPause = false
        // needsStart is consumed here, so onPlayStarted fires only for the first frame rendered
        // after play() or construction.
        isPlayStart = needsStart
        needsStart = false
        val isFirstFrame = !this.isFirstFrame
        if (isFirstFrame) {
            this.isFirstFrame = true
        }
        val index = pipe.getFormat()
        // getFormat() serves as the current frame index. With a duration of 10, index 9 counts one
        // more loop.
        if (index == pipe.getDuration() - 1) {
            loopCount++
            isLoopChange = true
        }
        frameCount++
        if (state == TexturePlayerState.STOPPING) {
            // A stop finishes here, once the frame drawn after RenderTask's rewind has rendered.
            state = TexturePlayerState.STOPPED
        }
        if (state == TexturePlayerState.PLAYING) {
            // With playLimit 3, the third rendered frame completes play. A playLimit of 0 means no
            // limit.
            if (playLimit != 0 && frameCount >= playLimit || isSingleModeDone(this)) {
                isPlayCompleted = true
                state = TexturePlayerState.STOPPED
            } else {
                // Only a player that is still PLAYING and unfinished continues the chain.
                scheduleRender(false)
            }
        } else {
            // Outside PLAYING (paused, or a stop that just finished), this frame ends the chain.
            // It reports either completion or a pause.
            if (playLimit != 0 && frameCount >= playLimit || isSingleModeDone(this)) {
                isPlayCompleted = true
                // notify completed
            } else {
                notifyPause = true
                // notify pause
            }
        }
        // The listener is captured strongly in the task, so it survives until the post runs.
        val strongRef = listenerRef.get()
        if (strongRef != null) {
            ThreadUtils2.mainHandler.post(
                SuccessNotifyTask(
                    strongRef,
                    this,
                    isPlayStart,
                    isFirstFrame,
                    index,
                    isLoopChange,
                    isPlayCompleted,
                    notifyPause
                )
            )
        }
        }
        Unit
    }

    private fun isSingleModeDone(player: TexturePlayerImpl): Boolean {
        // SINGLE mode ends on each whole pass. For example, with a duration of 10 it ends when
        // frameCount reaches 10.
        return player.playMode == PlayMode.SINGLE && player.frameCount % pipe.getDuration() == 0
    }


    /**
     * 监听器，使用弱引用，不需要手动取消
     */
    private var listenerRef = WeakReference<PlayerCallback>(null)

    /**
     * 是否已经展示过第一次
     */
    private var isFirstFrame = false

    /**
     * Only the state changes here. The next RenderTask sees PAUSED and returns without rendering.
     */
    override fun pause() {
        synchronized(0.toByte() as Any) {
            if (state == TexturePlayerState.PLAYING) {
                state = TexturePlayerState.PAUSED
            }
        }
    }

    override fun addListener(listener: PlayerCallback) {
        // Replaces any earlier listener, so only one is held at a time.
        listenerRef = WeakReference(listener)
    }

    /**
     * Resumes rendering at once from PAUSED, STOPPED or INIT without resetting counters. It does
     * nothing if a render is already pending or playLimit has been reached.
     */
    override fun release() {
        synchronized(0.toByte() as Any) {
            if ((state == TexturePlayerState.PAUSED
                        || state == TexturePlayerState.STOPPED
                        || state == TexturePlayerState.INIT)
                && !renderScheduled && (playLimit == 0 || frameCount < playLimit)
            ) {
                state = TexturePlayerState.PLAYING
                scheduleRender(true)
            }
        }
    }

    override fun removeListener(listener: PlayerCallback) {
        // Clears the held listener whatever argument is passed.
        listenerRef = WeakReference(null)
    }

    override fun setCallback(playConfig: PlayerCallback2) {
        // Kotlin's cast throws ClassCastException for any PlayerCallback2 that is not a
        // PlayRequest. The request's position becomes playLimit.
        val config = playConfig as PlayRequest
        playLimit = config.position
        playMode = config.playMode
    }

    /**
     * Restarts from the beginning: the counters reset and the pipe is recycled. The first frame
     * renders immediately unless a render is already pending.
     */
    override fun play() {
        synchronized(0.toByte() as Any) {
            state = TexturePlayerState.PLAYING
            frameCount = 0
            loopCount = 0
            pipe.recycle()
            needsStart = true
            if (!renderScheduled)
                scheduleRender(true)
        }
    }

    override fun stop() {
        // STOPPING makes RenderTask reset the counters and recycle the pipe, and onRenderSuc then
        // sets STOPPED. A STOPPED player whose getFormat() is 0 is skipped.
        synchronized(0.toByte() as Any) {
            // 不是正在停止或者stopped状态
            if ((state != TexturePlayerState.STOPPING && state != TexturePlayerState.STOPPED)
                // stopped状态，format等于0，说明还没有go过
                || (state == TexturePlayerState.STOPPED && pipe.getFormat() > 0)
            ) {
                state = TexturePlayerState.STOPPING
                if (!renderScheduled) {
                    scheduleRender(true)
                }
            }
        }
    }

    override fun getState(): TexturePlayerState {
        return state
    }

    private var loopCount: Int = 0
    private var frameCount: Int = 0
    private var playLimit: Int = 0
    private var playMode: PlayMode = PlayMode.REPEAT

    private var state: TexturePlayerState = TexturePlayerState.INIT

    /**
     * Starts true, so the very first rendered frame also reports onPlayStarted.
     */
    private var needsStart: Boolean = true

    /**
     * renderScheduled keeps a second chain from starting. When inAdvance is true the task runs
     * now; otherwise it runs after getRotation() milliseconds.
     */
    private fun scheduleRender(inAdvance: Boolean) {
        renderScheduled = true
        if (inAdvance) {
            ThreadUtils2.executor.execute(renderTask)
        } else {
            ThreadUtils2.executor.schedule(
                renderTask,
                pipe.getRotation().toLong(),
                TimeUnit.MILLISECONDS
            )
        }
    }


    private class ErrorNotifyTask(
        private val listener: PlayerCallback,
        private val player: TexturePlayerImpl,
        private val code: TextureRenderErrCode,
        private val e: String?
    ) : Runnable {
        override fun run() {
            listener.onRenderError(player.pipe.getFormat(), player.pipe.getDuration(), code, e)
        }
    }

    private class SuccessNotifyTask(
        private val listener: PlayerCallback,
        private val player: TexturePlayerImpl,
        private var isPlayStart: Boolean,
        private var isFirstFrame: Boolean,
        private var index: Int,
        private var isLoopChanged: Boolean,
        private var isPlayCompleted: Boolean,
        private var isPlayPaused: Boolean
    ) : Runnable {
        override fun run() {
            if (isPlayStart) {
                listener.onPlayStarted()
            }
            // loopCount and the timestamp are read when this runs on the main thread, not captured
            // together with the frame.
            listener.onProgress(isFirstFrame, index, player.pipe.getDuration(), player.loopCount, player.pipe.getTimestamp())
            if (isLoopChanged) {
                listener.onLoopChanged(player.loopCount)
            }
            if (isPlayCompleted) {
                listener.onPlayCompleted()
            }
            if (isPlayPaused) {
                listener.onPlayPaused()
            }
        }
    }

    /**
     * Set by scheduleRender and cleared when RenderTask starts, always under the shared lock.
     */
    private var renderScheduled = false

    private val onRenderErr = { errorCode: TextureRenderErrCode, e: String? ->
        // 在子线程中执行
        val strongRef = listenerRef.get()
        strongRef?.let {
            // 强引用消息，以便于在执行前不将Listener置空
            ThreadUtils2.mainHandler.post(ErrorNotifyTask(strongRef, this, errorCode, e))
        }
        Unit
    }

    private val renderTask = RenderTask(this, render)

    private class RenderTask(private val player: TexturePlayerImpl, private val render: FrameRenderer) : Runnable {
        override fun run() {
            synchronized(0.toByte() as Any) {
                // Cleared first, so control calls made after this task can schedule a new render.
                player.renderScheduled = false
                if (player.state == TexturePlayerState.PAUSED || player.state == TexturePlayerState.STOPPED) {
                    return
                }
                if (player.state == TexturePlayerState.STOPPING) {
                    // Stopping rewinds the counters and the pipe before drawing the frame that
                    // completes the stop.
                    player.loopCount = 0
                    player.frameCount = 0
                    player.pipe.recycle()
                }
                val bitmap = player.pipe.getBitmap()
                // A null or zero-sized bitmap reports BITMAP_GET_ERROR and schedules nothing
                // further, so playback halts until a control call starts a new render.
                if (bitmap == null || bitmap.height == 0 || bitmap.width == 0) {
                    val strongRef = player.listenerRef.get()
                    strongRef?.let {
                        ThreadUtils2.mainHandler.post(RenderFailPost(strongRef, player))
                    }
                } else {
                    render.render(bitmap, player.onRenderSuc, player.onRenderErr)
                }
            }
        }

        private class RenderFailPost(
            private val listener: PlayerCallback,
            private val player: TexturePlayerImpl
        ) : Runnable {
            override fun run() {
                listener.onRenderError(
                    player.pipe.getFormat(), player.pipe.getDuration(),
                    TextureRenderErrCode.BITMAP_GET_ERROR,
                    if (player.pipe.isClosed()) "pipe is closed" else ("pipe get frame error")
                )
            }
        }
    }
}
