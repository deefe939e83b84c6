/*
 * Supplies the GIF emotion overlay for a mic seat: a plain ImageView, hidden until used, kept
 * square and centred on the seat avatar. The overrides hand the base class the view, its layout
 * params and a GifEmotionViewModel, and initView connects three of that view model's LiveData
 * streams (finish, start and stop) to observers bound to this decor.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.emotion.GifEmotionDrawableObserver
import app.jaldevik.emotion.GifEmotionHideObserver
import app.jaldevik.emotion.GifEmotionImageObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class GifEmotionDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val gifEmotionView: ImageView by lazy {
        ImageView(context).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_gif_emotion

    override fun getView(): View = gifEmotionView

    override fun createViewModel(): BaseDecorateViewModel = GifEmotionViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // The square side is 1.4 times size, so size 100 gives 140 by 140, truncated toward zero.
        val wh = (size * 1.4f).toInt()
        return ConstraintLayout.LayoutParams(wh, wh).apply {
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun initView() {
        // All three observers share the view lifecycle owner, so LiveData drops them together when
        // it is destroyed; with no owner none is attached.
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            getViewModel<GifEmotionViewModel>().mNotifyEmotionFinishedLD.observe(lifecycleOwner, GifEmotionHideObserver(this))
            getViewModel<GifEmotionViewModel>().mStartEmotionAnimLD.observe(lifecycleOwner, GifEmotionDrawableObserver(this))
            getViewModel<GifEmotionViewModel>().mStopEmotionAnimLD.observe(lifecycleOwner, GifEmotionImageObserver(this))
        }
    }
}
