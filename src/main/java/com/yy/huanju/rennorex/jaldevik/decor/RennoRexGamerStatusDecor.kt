/*
 * Plays a one-shot elimination SVGA over the seat avatar each time eliminateActionLD emits. The
 * BigoSvgaView is shown just before playback and hidden again in onFinished, after which
 * RennoRexStateListener subscribers are told through EventCenter that the animation is over.
 * Layout copies the avatar's size and position via R.id.mic_avatar.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.animation.SvgaPlayerCallbackAdapter
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.rennorex.api.RennoRexSVGAFile
import dora.voice.changer.R
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import rennorex.state.RennoRexStateListener
import core.hello.app.svga.playSvga as playSVGAFile
import lib.common.arch.ext.updateVisibility

class RennoRexGamerStatusDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    private val svgaView = lazy(LazyThreadSafetyMode.NONE) {
        BigoSvgaView(context).apply {
            // One loop lets the run end so onFinished fires; the view starts invisible.
            this.loops = 1
            isVisible = false
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // 标识占满整个tile大小
        return ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    override fun createViewModel(): BaseDecorateViewModel = RennoRexGamerViewModel()

    override fun getView(): View = svgaView.value

    override fun getSeatIndex() = R.id.rob_sing_gamer_status

    override fun initView() {
        // Plain observe without distinct: every emission, even an equal value, starts a new
        // playback.
        val lifecycleOwner = getViewLifecycleOwner() ?: return
        (viewModel as RennoRexGamerViewModel).eliminateActionLD.observe(lifecycleOwner) {
            val lSvgaView = svgaView.value
            // Needed because the view is hidden both initially and after every finished run.
            lSvgaView.isVisible = true
            lSvgaView.playSVGAFile(
                RennoRexSVGAFile.JALDEVIK_ELIMINATE.fileName,
                callback = object : SvgaPlayerCallbackAdapter() {
                    override fun onFinished() {
                        // Hidden before publishing, so listeners react once the overlay is already
                        // gone.
                        lSvgaView.updateVisibility(View.GONE)
                        EventCenter.publish(RennoRexStateListener::class.java).onEliminateAnimFinished()
                    }
                }
            )
        }
    }
}
