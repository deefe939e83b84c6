/*
 * Adds an SVGA gift effect to a mic seat, exactly the seat size and centred on the avatar on all
 * four sides. The effect starts hidden. initView attaches SvgaGiftVisibilityObserver to the view
 * model's mGiftLD, scoped to the view's lifecycle owner.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.gift

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.observers.gift.SvgaGiftVisibilityObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class SvgaGiftView(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val svgaGiftEffect: BigoSvgaView by lazy {
        BigoSvgaView(context).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_svga_gift

    override fun getView(): View = svgaGiftEffect

    /**
     * The cast in initView depends on this returning a SvgaGiftViewModel.
     */
    override fun createViewModel(): BaseDecorateViewModel =
        SvgaGiftViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }

    override fun initView() {
        // With no lifecycle owner the observer is never attached, so the effect can never become
        // visible.
        val lifecycleOwner = viewLifecycleOwner ?: return

        (viewModel as SvgaGiftViewModel).mGiftLD.observeWithLifecycle(lifecycleOwner, SvgaGiftVisibilityObserver(this))
    }
}
