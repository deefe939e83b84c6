/*
 * Overlays an SVGA explosion on the avatar at the seat size, centred on all four sides. It uses
 * MineTimerViewModel, and MineBombVisibilityObserver shows or hides the effect when
 * mMineBombVisibilityLD changes.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.observers.playcenter.MineBombVisibilityObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 自己爆炸的svga效果view
 */
class MineBombView(val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    val numericMineSvgaView: BigoSvgaView by lazy {
        BigoSvgaView(context).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_mine_bomb

    override fun getView(): View = numericMineSvgaView

    /**
     * The same view model type as MineTimer, and the cast in initView needs it.
     */
    override fun createViewModel(): BaseDecorateViewModel =
        MineTimerViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return
        // Hides the effect again on each initView, even if the view was shown earlier, and this
        // happens before the observer delivers any value.
        numericMineSvgaView.visibility = View.GONE

        (viewModel as MineTimerViewModel).mMineBombVisibilityLD.observe(
            lifecycleOwner,
            MineBombVisibilityObserver(this)
        )

    }

}
