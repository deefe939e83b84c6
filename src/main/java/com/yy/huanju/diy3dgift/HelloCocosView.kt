/*
 * Hosts a Cocos animation view and reports its load and play statistics. A transparent view is
 * drawn on top with a translucent surface; the same flag sets preview mode, which picks the scene
 * value in each report and turns off change listeners. playAnimation reports the start, then
 * attaches a LoadReportListener to loadListener so the load result is reported against the same
 * start time. The first call to playAnimation sets the animation path and later calls go through
 * start(path), with pathSet holding that state.
 */
package com.yy.huanju.diy3dgift

import android.content.Context
import android.graphics.PixelFormat
import android.os.SystemClock
import lib.core.main.gift.GiftAttr
import lib.core.main.gift.GiftSignatureBuilder
import sg.bigo.android.cocos.BigoCocosView

class HelloCocosView(context: Context, transparent: Boolean) : BigoCocosView(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reports the load outcome with load_cost, the milliseconds since stat.startTime;
     * playAnimation sets that time before it attaches this listener. Done and fail differ only in
     * their action code.
     */
    class LoadReportListener(private val stat: GiftSignatureBuilder, private val giftId: Int) : BigoCocosView.LoadListener {
        override fun onLoadFail() {
            val cost = SystemClock.elapsedRealtime() - stat.startTime
            stat.setAction(3.toString())
            stat.put("load_cost", cost.toString())
            stat.report()
        }

        override fun onLoadDone() {
            val cost = SystemClock.elapsedRealtime() - stat.startTime
            stat.setAction(2.toString())
            stat.put("load_cost", cost.toString())
            stat.report()
        }
    }

    var loadListener: CocosAnimationLoadListenerProxy? = null
    var playListener: CocosAnimationPlayListenerProxy? = null
    var transaction: BigoCocoTransaction? = null

    private var pathSet = false
    var cocosConfig: GiftAttr? = null
    /**
     * Fixed at construction; buildStat reads it for the scene value and createChangeListener reads
     * it to return null.
     */
    private val previewMode = transparent

    init {
        this.transparent = transparent
        if (transparent) {
            setZOrderOnTop(true)
            holder.setFormat(PixelFormat.TRANSLUCENT)
        }
    }

    /**
     * Each call returns a new builder, so stats from different calls share no state; scene is "1"
     * outside preview mode and "2" in it.
     */
    fun buildStat(gid: Int): GiftSignatureBuilder {
        val isDiyGift = !previewMode
        return GiftSignatureBuilder(null).apply {
            put("gid", gid.toString())
            put("cocos_ver", 301.toString())
            put("scene", if (isDiyGift) "1" else "2")
        }
    }

    fun playAnimation(giftId: Int, path: String) {
        // startTime is set here, before the start report and before the load listener is attached,
        // so load_cost covers the whole load.
        val stat = buildStat(giftId).apply {
            startTime = SystemClock.elapsedRealtime()
            setAction(1.toString())
            report()
        }
        loadListener?.let {
            it.addListener(LoadReportListener(stat, giftId))
        }
        // The first animation sets the path; later ones reuse the loaded view
        if (!pathSet) {
            pathSet = true
            setAnimationPath(path)
        } else {
            start(path)
        }
    }

    /**
     * The frame rate handed to the callback is reported as frame_rate, and done runs only after
     * that report.
     */
    fun reportPlayDone(giftId: Int, done: (() -> Unit)?) {
        val stat = buildStat(giftId)
        BigoCocoTransaction.report { f ->
            stat.setAction(4.toString())
            stat.put("frame_rate", f.toString())
            stat.report()
            done?.invoke()
        }
        fps
    }

    /**
     * Returns null in preview mode or when isWorn is false; otherwise the callback passes each
     * result to change.
     */
    fun createChangeListener(isWorn: Boolean, change: (Boolean) -> Unit): BigoCocosView.SigCallback? {
        return if (previewMode || !isWorn) {
            null
        } else {
            BooleanChangeListenerProxy(change)
        }
    }

    class BooleanChangeListenerProxy(private val change: (Boolean) -> Unit) : BigoCocosView.SigCallback {
        override fun onResult(result: Boolean) {
            change(result)
        }
    }
}
