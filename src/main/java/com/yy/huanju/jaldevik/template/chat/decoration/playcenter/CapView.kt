/*
 * Shows a numeric cap image at the top-left corner of the reserved crown space, sized at 0.52
 * times the seat size. The image starts hidden. CapImageObserver follows the view model's
 * mCapUrlLD for as long as the view lifecycle owner is alive.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.observers.playcenter.CapImageObserver
import com.facebook.drawee.drawable.ScalingUtils
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class CapView(val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    override fun getSeatIndex(): Int = R.id.mic_cap

    val numericCapIv: HelloImageView by lazy {
        HelloImageView(context, null).apply {
            // FIT_XY stretches any source image to fill the square, ignoring its aspect ratio.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            visibility = View.GONE
        }
    }

    override fun getView(): View = numericCapIv

    /**
     * initView casts viewModel to CapViewModel, so this must keep returning that type.
     */
    override fun createViewModel(): BaseDecorateViewModel =
        CapViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(
            (size * 0.52F).toInt(),
            (size * 0.52F).toInt()
        ).apply {
            // Anchoring to mic_cap_space rather than the avatar places the cap on the crown area's
            // top-left corner.
            topToTop = R.id.mic_cap_space
            startToStart = R.id.mic_cap_space
        }

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as CapViewModel).mCapUrlLD.observe(
            lifecycleOwner,
            CapImageObserver(this)
        )
    }
}
