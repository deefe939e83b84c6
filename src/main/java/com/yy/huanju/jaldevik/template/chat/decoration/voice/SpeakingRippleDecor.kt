package com.yy.huanju.jaldevik.template.chat.decoration.voice

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.chat.decoration.observer.SpeakingRippleLevelObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.widget.CircledRippleImageView
import dora.voice.changer.R

/**
 * <pre>
 * describe：说话波纹
 * </pre>
 * Ripple around the seat avatar while the seat speaks; its colour follows the noble level.
 */
open class SpeakingRippleDecor(context: Context, private val config: RippleConfig) : BaseDecorateView<BaseDecorateViewModel>() {

    val rippleView: CircledRippleImageView by lazy {
        CircledRippleImageView(context, null).apply {
            setRippleWidth(config.rippleWidth)
            setRippleSpace(config.rippleSpace)
            setRippleSpeed(config.rippleSpeed)
            setInnerBorderWidth(config.innerBorderWidth)
            setRippleStartAlphaDuration(config.startAlphaDuration)
            setRippleEndAlphaDuration(config.endAlphaDuration)
        }
    }

    override fun getView(): View {
        return rippleView
    }

    override fun getSeatIndex() = R.id.rippleView

    override fun createViewModel(): BaseDecorateViewModel {
        return createRippleViewModel()
    }

    /**
     * Overrides must return a SpeakingRippleViewModel, or the casts in initView fail.
     */
    open fun createRippleViewModel(): SpeakingRippleViewModel {
        return SpeakingRippleViewModel()
    }

    /**
     * Centred on the avatar and large enough for the ripple rings on every side.
     */
    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        val rippleSize = size + 2 * (config.rippleSpace + config.rippleWidth + config.sizeOffset.toInt())
        return ConstraintLayout.LayoutParams(rippleSize, rippleSize).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as SpeakingRippleViewModel).let {
            it.isShowingRippleNewLD.observe(owner) { show ->
                if (show == true) rippleView.startRipple() else rippleView.stopRipple()
            }
            it.nobleLevelLD.observe(owner, SpeakingRippleLevelObserver(this))
        }
    }

    /**
     * Ripple ring width and gap in px, ring speed, inner border width in px, fade-in and fade-out
     * durations in ms, and extra px around the rings.
     */
    data class RippleConfig(
        val rippleWidth: Int,
        val rippleSpace: Int,
        val rippleSpeed: Int,
        val innerBorderWidth: Int,
        val startAlphaDuration: Long,
        val endAlphaDuration: Long,
        val sizeOffset: Float = 0f
    )
}
