/*
 * A callable clear step that takes a mine timestamp, a MineTimer and its bomb SVGA view. When
 * invoked, it clears the mine and stops and hides the bomb only if the timer's lastMineTs still
 * matches the captured timestamp. Otherwise it just logs.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.view.View
import app.logging.Logger
import app.misc.stopSvga
import com.opensource.svgaplayer.control.BigoSvgaView

class MineTimerClearMineAction(
    private val mineTs: Long
    , private val timer: MineTimer
    , private val bombView: BigoSvgaView) : () -> Unit {
    override fun invoke() {
        // For example, an action captured with 5000 does nothing once lastMineTs has changed to
        // 6000, so an outdated action cannot clear a newer mine.
        if (mineTs == timer.lastMineTs) {
            val clear = timer.viewModel as MineTimerViewModel
            // 清雷
            clear.clearMine(true)
            // The animation is stopped before stopSvga hides the view with GONE.
            bombView.stopAnimation(bombView.clearsAfterStop)
            stopSvga(bombView, View.GONE)
        } else {
            Logger.e("MineTimer", "time not match, do not clear mine this time!")
        }
    }
}
