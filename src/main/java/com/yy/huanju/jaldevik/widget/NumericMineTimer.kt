/*
 * A countdown overlay for the numeric mine game: a one-second main-thread ticker lowers mTimeInt
 * and redraws a minutes:seconds label, and a chain of SVGA callbacks plays the explosion. When the
 * first animation finishes, ExplodeCallback hides the timer, fetches the "mineExplode" resource
 * and plays it in the explode view with ExplodeEndCallback attached. That end callback cancels
 * tickRunnable and calls the end action only when mStatus is 2.
 */
package com.yy.huanju.jaldevik.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Locale
import app.numeric.service.VelteNorPresenter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.control.BigoSvgaView
import dora.voice.changer.R
import java.lang.ref.WeakReference
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator
import app.core.MainThreadHandler

class NumericMineTimer(context: Context) : FrameLayout(context) {
    var mTimeInt = 0
    var mStatus = 0
    /**
     * Held weakly, so a pending tickRunnable does not keep the end action's owner alive; if it has
     * been collected, the runnable does nothing.
     */
    var mEndCallbackWf: WeakReference<() -> Unit>? = null

    init {
        View.inflate(context, R.layout.layout_numeric_mine_timer, this)
    }

    @JvmField
    val ticker: Runnable = Ticker()
    @JvmField
    val tickRunnable = Runnable { mEndCallbackWf?.get()?.invoke() }

    class ExplodeCallback(
        private val timer: NumericMineTimer,
        private val explodeView: BigoSvgaView?,
        private val endCallback: () -> Unit
    ) : SVGACallback {

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {
        }

        override fun onFinished() {
            // The timer is hidden before the explosion plays, and the explode view gets a new
            // callback so this handler does not run again.
            timer.visibility = 8
            val bigoSvgaView = explodeView
            if (bigoSvgaView != null) {
                bigoSvgaView.callback = ExplodeEndCallback(timer, endCallback)
                // One loop, so onFinished of the end callback fires once the explosion has played.
                bigoSvgaView.loops = 1
                val velteNorPresenter = ServiceLocator.get(VelteNorPresenter::class.java)
                velteNorPresenter?.fetchGameResource("mineExplode", ExplodeUrlCallback(bigoSvgaView))
            }
        }

        override fun onPause() {
        }
    }

    class ExplodeEndCallback(
        private val timer: NumericMineTimer,
        private val endCallback: () -> Unit
    ) : SVGACallback {

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {
        }

        override fun onFinished() {
            // A delayed end action still queued is cancelled, so it cannot fire after the
            // explosion ends.
            MainThreadHandler.handler.removeCallbacks(timer.tickRunnable)
            if (timer.mStatus == 2) {
                endCallback()
            }
        }

        override fun onPause() {
        }
    }

    class StartExplodeUrlCallback(private val timer: NumericMineTimer) : (String) -> Unit {
        override fun invoke(url: String) {
            val bigoSvgaView = timer.findViewById<BigoSvgaView>(com.yy.huanju.R.id.numeric_game_mine_svga)
            bigoSvgaView.setUrl(url)
        }
    }

    class ExplodeUrlCallback(private val explodeView: BigoSvgaView) : (String) -> Unit {
        override fun invoke(url: String) {
            explodeView.setUrl(url)
        }
    }

    /**
     * Loads the fetched URL into the SVGA view inside this timer's own layout.
     */
    class WriteTimeUrlCallback(private val timer: NumericMineTimer) : (String) -> Unit {
        override fun invoke(it: String) {
            val bigoSvgaView = timer.findViewById<BigoSvgaView>(com.yy.huanju.R.id.numeric_game_mine_svga)
            bigoSvgaView.setUrl(it)
        }
    }

    // Counts down one second per run until the time drops below zero
    private inner class Ticker : Runnable {
        /**
         * The time is lowered before it is checked: from 1 the text shows 0:00 and one more run is
         * posted, which brings it to -1 and stops without redrawing.
         */
        override fun run() {
            mTimeInt -= 1
            if (mTimeInt < 0) {
                return
            }
            updateTimeText()
            MainThreadHandler.handler.postDelayed(this, 1000L)
        }
    }

    fun updateTimeText() {
        val textView = findViewById<TextView>(com.yy.huanju.R.id.numeric_game_mine_timer_text)
        val format = ResourceUtils.getString(R.string.numeric_game_view_timer_time)
        // Minutes and seconds come from integer division, e.g. 90 gives 1 and 30.
        textView.text = String.format(Locale.getDefault(), format, mTimeInt / 60, mTimeInt % 60)
        // The warning colour applies from 29 seconds down; at 30 the normal colour is still used.
        if (mTimeInt < 30) {
            textView.setTextColor(ResourceUtils.getColor(R.color.numeric_mine_timer_warning))
        } else {
            textView.setTextColor(ResourceUtils.getColor(R.color.numeric_mine_timer_normal))
        }
    }

    companion object {
        const val STATUS_IDLE = 0
    }
}
