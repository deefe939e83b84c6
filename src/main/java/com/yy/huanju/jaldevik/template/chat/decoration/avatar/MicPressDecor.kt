/*
 * Overlays a fixed image on the avatar. It is an ImageView of the same size-by-size square, pinned
 * on all four sides to R.id.mic_avatar so it sits exactly over the avatar. It has no data to bind,
 * so it uses the plain base view model and initView does nothing.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatar

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class MicPressDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    private val pressView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(context).apply {
            setImageResource(R.drawable.w7)
        }
    }

    /**
     * Left empty because the image is set once at creation and never changes.
     */
    override fun initView() {

    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            size,
            size,
        ).apply {
            // Constraining both edges on each axis to the avatar centres this view on it.
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_press

    override fun createViewModel(): BaseDecorateViewModel = BaseDecorateViewModel()

    override fun getView(): View = pressView
}
