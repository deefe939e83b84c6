/*
 * Runs a mine timer widget on a mic seat, hidden at first and placed horizontally over the avatar.
 * initView connects three streams from MineTimerViewModel: mMineTimerLD goes to the burn observer,
 * mMineBombEffectLD to the explode observer, and mMineClearLD to the stop observer. On lifecycle
 * destroy it detaches the SVGA controller inside the timer, removes the ticker callback from the
 * main thread handler and sets mStatus back to 0. lastMineTs is shared with
 * MineTimerClearMineAction, which clears the mine only while its captured timestamp still equals
 * this value.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainThreadHandler
import app.lifecycle.binding.addObserverSafely
import app.jaldevik.observers.playcenter.MineTimerBurnObserver
import app.jaldevik.observers.playcenter.MineTimerExplodeObserver
import app.jaldevik.observers.playcenter.MineTimerStopObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.jaldevik.widget.NumericMineTimer
import dora.voice.changer.R

/**
 * 自己舔雷的计时器
 */
class MineTimer(val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    @JvmField
    var lastMineTs: Long = 0

    override fun getSeatIndex(): Int = R.id.mic_mine

    val numericMineTimer: NumericMineTimer by lazy {
        NumericMineTimer(context).apply {
            visibility = View.GONE
        }
    }

    override fun getView(): View = numericMineTimer


    override fun createViewModel(): BaseDecorateViewModel = MineTimerViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            // This margin is 0.2 times the seat size, for example 20 px for a size of 100.
            topMargin = (size * 0.2F).toInt()
        }

    override fun initView() {
        // With no owner, neither the observers nor the destroy cleanup are registered.
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as MineTimerViewModel).mMineTimerLD.observeWithLifecycle(
            lifecycleOwner,
            MineTimerBurnObserver(this)
        )

        (viewModel as MineTimerViewModel).mMineBombEffectLD.observe(
            lifecycleOwner,
            MineTimerExplodeObserver(this)
        )

        (viewModel as MineTimerViewModel).mMineClearLD.observeWithLifecycle(
            lifecycleOwner,
            MineTimerStopObserver(this)
        )


        // If getLifecycle returns null, no cleanup is registered, and the ticker can keep running
        // after destroy.
        getLifecycle()?.addObserverSafely(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onEvent() {
                numericMineTimer.run {
                    // 释放SVGA控制器
                    findViewById<BigoSvgaView>(com.yy.huanju.R.id.numeric_game_mine_svga).controller = null
                    // Removing the pending ticker keeps it from running on the main thread after
                    // the view is gone.
                    MainThreadHandler.handler.removeCallbacks(ticker)

                    mStatus = 0
                }
            }
        })
    }
}
