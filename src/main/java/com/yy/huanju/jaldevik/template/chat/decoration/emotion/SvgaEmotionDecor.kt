/*
 * Supplies the SVGA emotion overlay for a mic seat: an SVGA player view, set to one loop and
 * hidden, stretched over the whole seat layout. initView ties the SvgaEmotionViewModel's finish,
 * URL and hide LiveData to observers bound to this decor. The inner SvgaCallback reports playback
 * completion back into that same view model, so events flow from the view model to the player and
 * back again.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.emotion.SvgaEmotionClearObserver
import app.jaldevik.emotion.SvgaEmotionHideObserver
import app.jaldevik.emotion.SvgaEmotionPlayObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import com.opensource.svgaplayer.SVGACallback

class SvgaEmotionDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val svgaEmotionView: BigoSvgaView by lazy {
        BigoSvgaView(context).apply {
            // With a single loop, each start plays the animation through once.
            loops = 1
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_svga_emotion

    override fun getView(): View = svgaEmotionView

    override fun createViewModel(): BaseDecorateViewModel = SvgaEmotionViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Zero width and height mean MATCH_CONSTRAINT in ConstraintLayout, so with all four edges
        // pinned to the parent the view fills the seat layout rather than just the avatar.
        return ConstraintLayout.LayoutParams(0, 0).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun initView() {
        // If no view lifecycle owner exists, none of the three observers is attached.
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            getViewModel<SvgaEmotionViewModel>().mNotifyEmotionFinishedLD.observe(lifecycleOwner, SvgaEmotionClearObserver(this))
            getViewModel<SvgaEmotionViewModel>().mEmotionAnimUrlLD.observe(lifecycleOwner, SvgaEmotionPlayObserver(this))
            getViewModel<SvgaEmotionViewModel>().mHideSvgaViewLD.observe(lifecycleOwner, SvgaEmotionHideObserver(this))
        }
    }

    /**
     * Inner so it can reach the enclosing decor's view model; only onFinished acts, while pause,
     * step and repeat events are ignored.
     */
    inner class SvgaCallback : SVGACallback {
        // playback end: tell the view model the emotion is over
        override fun onFinished() {
            getViewModel<SvgaEmotionViewModel>().onEmotionEnd()
        }

        override fun onPause() {}

        override fun onStep(frame: Int, percentage: Double) {}

        override fun onRepeat() {}
    }
}
