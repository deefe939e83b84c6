/*
 * Covers a seat with a one-shot elimination animation. Each time the view model's playEffectLd
 * emits, the SVGA loads into the full-seat view. When it finishes, onPlayerEliminateEffectFinished
 * is published through EventCenter with the view model's micIndex, so listeners learn which seat's
 * effect has ended.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.SvgaPlayerCallbackAdapter
import app.misc.loadSvga
import app.undercover.listener.VoteEliminateListener
import com.opensource.svgaplayer.control.BigoSvgaView
import q.y.a.eventcenter.EventCenter
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel
import dora.voice.changer.R

class UnderCoverEliminateDecor(context: Context): BaseDecorateView<BaseDecorateViewModel>(){

    private val svgaView by lazy(LazyThreadSafetyMode.NONE){
        BigoSvgaView(context).apply {
            // A single loop makes onFinished fire after one pass, which is what triggers the
            // finish event.
            this.loops = 1
        }
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return UndercoverUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // MATCH_CONSTRAINT pinned to all four parent edges stretches the view over the whole seat.
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.undercover_mic_eliminate_effect
    }

    override fun getView(): View {
        return svgaView
    }

    override fun initView() {
        // Without a view lifecycle owner, nothing is observed and the effect never plays.
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as UndercoverUserInfoViewModel).playEffectLd.observe(lifecycleOwner){
            loadSvga(svgaView, "https://cdn.example/effects/1c1/2CrudE.svga", callback = object :
                SvgaPlayerCallbackAdapter() {

                override fun onFinished() {
                    // The cast to UndercoverUserInfoViewModel relies on createViewModel returning
                    // that type.
                    EventCenter.publish(VoteEliminateListener::class.java).run {
                        onPlayerEliminateEffectFinished((viewModel as UndercoverUserInfoViewModel).micIndex)
                    }
                }
            })
        }
    }
}
