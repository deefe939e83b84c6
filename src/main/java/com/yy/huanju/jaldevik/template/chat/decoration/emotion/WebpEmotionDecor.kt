/*
 * Supplies the WebP emotion overlay for a mic seat: a lazily built image view, hidden at first,
 * spanning the seat layout's full height at a width set from the base size. initView connects the
 * WebpEmotionViewModel's URL LiveData to a play observer and its hide LiveData to a hide observer,
 * both bound to this decor.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.emotion.WebpEmotionHideObserver
import app.jaldevik.emotion.WebpEmotionPlayObserver
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

class WebpEmotionDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from a single thread; two
     * threads racing here could each build a view.
     */
    val emotionView: HelloImageView by lazy(LazyThreadSafetyMode.NONE) {
        HelloImageView(context, null).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_webp_emotion

    override fun getView(): View = emotionView

    override fun createViewModel(): BaseDecorateViewModel = WebpEmotionViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Height 0 is MATCH_CONSTRAINT and fills the parent's height, while width is fixed and
        // centred horizontally; for example, size 90 gives 150 pixels (150.3 truncated).
        return ConstraintLayout.LayoutParams((size * 1.67f).toInt(), 0).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun initView() {
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            getViewModel<WebpEmotionViewModel>().mEmotionAnimUrlLD.observe(lifecycleOwner, WebpEmotionPlayObserver(this))
            getViewModel<WebpEmotionViewModel>().mHideEmotionLD.observe(lifecycleOwner, WebpEmotionHideObserver(this))
        }
    }
}
