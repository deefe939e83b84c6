/*
 * Builds a seat decoration that plays an SVGA effect over the mic avatar. The effect view is
 * created hidden and set to one loop. initView feeds the view model's show and hide LiveData into
 * observers that receive this decoration. createLayoutParams scales the view from `size` and
 * centres it on mic_avatar.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import q.y.a.t3.d1.c.i.promote.BosomEffectSvgaObserver
import q.y.a.t3.d1.c.i.promote.BosomEffectVisibilityObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class NorleViaEffectDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    /**
     * Created on first access and kept for the decoration's life, so each observer works on this
     * same instance.
     */
    val bosomEffectView: BigoSvgaView by lazy {
        BigoSvgaView(context).apply {
            visibility = View.GONE
            setLoops(1)
        }
    }

    override fun getView(): View =
        bosomEffectView

    override fun initView() {
        // With no lifecycle owner nothing is observed, and the effect stays hidden.
        val owner = viewLifecycleOwner ?: return
        (viewModel as NorleViaEffectViewModel).mShowBosomEffectLD.observe(owner, BosomEffectSvgaObserver(this))
        (viewModel as NorleViaEffectViewModel).mHideBosomEffectLD.observe(owner, BosomEffectVisibilityObserver(this))
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Example: size 100 gives 165 x 210. The four constraints centre this larger box on the
        // avatar.
        val w = (size * 1.65f).toInt()
        val h = (size * 2.1f).toInt()
        return ConstraintLayout.LayoutParams(w, h).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.mic_bosom_friend_effect
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return NorleViaEffectViewModel()
    }
}
