/*
 * Times frames by chaining Choreographer frame callbacks. Each doFrame closes the previous frame
 * with its wall-clock and thread-CPU cost, dispatches end and begin events, and re-posts itself
 * while in the foreground. In the background the Choreographer callback is removed, and run is
 * instead queued with a 16 delay through a reflective invoker, which keeps doFrame firing.
 * Lifecycle callbacks flip the paused flag, and start and stop gate all dispatch. The fields are
 * plain vars with no locking.
 */
package sg.bigo.apm.plugins.trace.matrix.core

import android.annotation.TargetApi
import android.os.Build
import android.os.SystemClock
import android.view.Choreographer
import app.trace.frame.ChoreographerInvoker
import app.trace.frame.FrameObserverHub
import app.trace.frame.FrameStat
import app.apm.util.ActivityLifecycleBase
import app.apm.util.AppUtils
import app.apm.util.AppUtils2
import app.logging.Logger
import com.tencent.matrix.trace.core.AppMethodBeat

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class FrameMonitorV1 : FrameObserverHub(), Choreographer.FrameCallback, Runnable {

    private var started = false
    private var paused = false
    private var lastFrameTime = 0L
    private var lastThreadTime = 0L
    private var backgroundFrameCount = 0
    private var stallWarned = false
    private val frameInfo = FrameStat(0, 0, 0)

    /**
     * Reads Choreographer's private lock and its callback queue at index 1 by reflection, and
     * binds addCallbackLocked. If any piece is missing, the lambda throws and the value becomes
     * null, so every background post is skipped.
     */
    private val choreographerEx by lazy {
        try {
            val choreographer = Choreographer.getInstance()
            val mLock = AppUtils2.getFieldValue(choreographer, "mLock")
            @Suppress("UNCHECKED_CAST")
            val callbackQueues = AppUtils2.getFieldValue(choreographer, "mCallbackQueues") as Array<Any?>?
            val q = callbackQueues?.get(1)
            val m = if (q != null) {
                AppUtils2.getMethod(q, "addCallbackLocked", Long::class.java, Object::class.java, Object::class.java)
            } else null
            if (mLock != null && q != null && m != null) ChoreographerInvoker(mLock, q, m) else throw IllegalArgumentException(
                "reflect failed: $mLock, $q, $m"
            )
        } catch (e: Throwable) {
            Logger.log("ChoreographerEx", "create ChoreographerEx failed: ${e.message}")
            null
        }
    }

    private val lifecycleCallback = object : ActivityLifecycleBase() {
        // Zeroing lastFrameTime makes the next doFrame skip the frame-end dispatch, so the
        // background gap is not reported as one long frame.
        override fun onEnterBackground() {
            paused = true
            lastFrameTime = 0
            lastThreadTime = 0
            try {
                Choreographer.getInstance().removeFrameCallback(this@FrameMonitorV1)
            } catch (e: Throwable) {
                Logger.log("FrameMonitor", "removeFrameCallback failed: ${e.message}")
            }
            choreographerEx?.postFrameCallback(this@FrameMonitorV1, 16)
            dispatchPaused(true)
        }

        override fun onEnterForeground() {
            paused = false
            backgroundFrameCount = 0
            stallWarned = false
            // Re-posting happens only after start, so a foreground event while stopped does not
            // restart frame callbacks.
            if (started) {
                try {
                    Choreographer.getInstance().postFrameCallbackDelayed(this@FrameMonitorV1, 0)
                } catch (e: Throwable) {
                    Logger.log("FrameMonitor", "postFrameCallback failed: ${e.message}")
                }
            }
            dispatchPaused(false)
        }
    }

    override fun start() {
        if (started) return
        started = true
        // When start runs in the background, the Choreographer post is skipped and
        // onEnterForeground posts it later.
        paused = AppUtils.inBackground
        AppUtils.registerLifecycleCallbacks(lifecycleCallback)
        if (!paused) {
            try {
                Choreographer.getInstance().postFrameCallbackDelayed(this, 0)
            } catch (e: Throwable) {
                Logger.log("FrameMonitor", "postFrameCallback failed: ${e.message}")
            }
        }
        choreographerEx?.postFrameCallback(this, 0)
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!started) return
        val now = SystemClock.uptimeMillis()
        val threadNow = SystemClock.currentThreadTimeMillis()
        // With lastFrameTime 1000 and now 1016, costMs is 16. The first frame after start or a
        // background switch sees 0 and only begins a frame. The one FrameStat instance is
        // overwritten on every frame.
        val sts = if (lastFrameTime > 0) {
            frameInfo.apply {
                this.frameTime = lastFrameTime
                this.costMs = now - lastFrameTime
                this.cpuCostMs = threadNow - lastThreadTime
            }
        } else {
            null
        }
        sts?.apply {
            // The AppMethodBeat exit and entry marks bracket the dispatch between frames.
            AppMethodBeat.o(AppMethodBeat.METHOD_ID_DISPATCH)
            dispatchFrameEnd(this)
        }
        AppMethodBeat.i(AppMethodBeat.METHOD_ID_DISPATCH)
        dispatchFrameBegin()
        lastFrameTime = now
        lastThreadTime = threadNow
        if (!paused) {
            try {
                // Re-arms itself only in the foreground, for the next frame.
                Choreographer.getInstance().postFrameCallbackDelayed(this, 0)
            } catch (e: Throwable) {
                Logger.log("FrameMonitor", "postFrameCallback failed: ${e.message}")
            }
        }
    }

    /**
     * Each tick of the background loop re-queues itself with a 16 delay only while started and
     * paused, and counts the ticks toward the stall warning.
     */
    override fun run() {
        doFrame(0L)
        if (started && paused) {
            backgroundFrameCount++
            choreographerEx?.postFrameCallback(this, 16)
            // The warning is logged once per background stay, because onEnterForeground resets the
            // flag and the counter.
            if (!stallWarned && backgroundFrameCount > 120) {
                // 2 seconds since enter background
                stallWarned = true
                Logger.log("FrameMonitor", "still doFrame in background, maybe animation not pause")
            }
        }
    }

    /**
     * Clearing the timing fields keeps a later start from reporting the stopped gap. Both loops
     * end because doFrame and run stop re-posting once started is false.
     */
    override fun stop() {
        if (!started) return
        started = false
        lastFrameTime = 0
        lastThreadTime = 0
        AppUtils.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }

}
