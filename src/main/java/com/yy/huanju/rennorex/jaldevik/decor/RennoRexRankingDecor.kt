/*
 * Draws a square ranking badge over a mic seat's avatar and drives it from a rank view model. The
 * image view is created lazily and starts hidden. Layout params size it from the base decor's size
 * and centre it on mic_avatar. initView then subscribes to the view model's visibility and
 * badge-resource LiveData.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged

/**
 * 抢唱小组件:排名
 */
class RennoRexRankingDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    private val rankingView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            isVisible = false
        }
    }

    override fun getSeatIndex():Int = R.id.rob_sing_ranking_decor

    override fun getView(): View = rankingView

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        //宽高等宽的1.25倍
        val rankingSize = (size * 1.25F).toInt()
        // With size 40, (40 * 1.25F).toInt() gives 50, so the badge is 50×50. Pinning all four
        // edges to mic_avatar centres it, so it overhangs the avatar equally on every side.
        return ConstraintLayout.LayoutParams(rankingSize, rankingSize).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    /**
     * initView casts viewModel to RennoRexRankViewModel, so this must return that type or the cast
     * throws ClassCastException.
     */
    override fun createViewModel(): BaseDecorateViewModel = RennoRexRankViewModel()

    override fun initView() {
        // Without a lifecycle owner nothing is observed, and the badge stays hidden with no image.
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as RennoRexRankViewModel).isDecorVisibleLD.distinctUntilChanged().observe(lifecycleOwner) {
            rankingView.isVisible = it
        }
        (viewModel as RennoRexRankViewModel).rankBorderResIdLD.observe(lifecycleOwner) {
            // Not deduplicated, so every emission reloads the drawable, even the same one.
            rankingView.setImageResource(it)
        }
    }
}
