/*
 * Overlays an elimination mark on the seat: a circular HelloImageView with the same size and
 * alignment as the view with id R.id.mic_avatar. It stays hidden until
 * RennoRexEliminateTagViewModel's isDecorVisibleLD turns true, and distinctUntilChanged keeps a
 * repeated value from touching the view.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged as distinct
import lib.arch.mvvm.livedata.observeAlive

/**
 * 抢唱淘汰标识
 */
class RennoRexEliminateTagDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * NONE skips locking; the view is reached from getView and a LiveData observer, both on the
     * main thread.
     */
    private val tagView = lazy(LazyThreadSafetyMode.NONE) {
        HelloImageView(context, null).apply {
            // If hierarchy is null the circle rounding is skipped.
            hierarchy?.apply {
                roundingParams?.apply {
                    setRoundAsCircle(true)
                } ?: run {
                    // 没有圆角参数时新建一个并设置回视图
                    hierarchy.roundingParams = RoundingParams().apply {
                        setRoundAsCircle(true)
                    }
                }
            }
            setImageResource(R.drawable.aym)
            // Starts GONE so nothing shows before the first visibility value arrives.
            visibility = View.GONE
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // 标识占满整个tile大小
        return ConstraintLayout.LayoutParams(size, size).apply {
            // Constraining to R.id.mic_avatar instead of the parent keeps the mark aligned with
            // the avatar decoration, which must sit in the same ConstraintLayout for these
            // constraints to resolve.
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    override fun createViewModel(): BaseDecorateViewModel = RennoRexEliminateTagViewModel()

    override fun getView(): View = tagView.value

    override fun getSeatIndex() = R.id.rob_sing_eliminate_tag

    override fun initView() {
        val lifecycleOwner = getViewLifecycleOwner() ?: return
        (viewModel as RennoRexEliminateTagViewModel).isDecorVisibleLD
            .distinct()
            .observeAlive(lifecycleOwner) { isVisible ->
                tagView.value.isVisible = isVisible
            }
    }
}
