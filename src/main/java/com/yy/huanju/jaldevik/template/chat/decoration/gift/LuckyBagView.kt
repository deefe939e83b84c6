/*
 * Adds a lucky-bag view to a mic seat, sized at 1.4 times the seat size, pinned to the top of the
 * parent and centred horizontally over the avatar. The view starts hidden. Once initView runs with
 * a lifecycle owner, LuckyBagVisibilityObserver receives updates from the view model's
 * mLuckyBagLD.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.gift

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.observers.gift.LuckyBagVisibilityObserver
import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

open class LuckyBagView(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val luckyBagView: JaldeVikLuckyBagView by lazy {
        JaldeVikLuckyBagView(context).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_lucky_bag

    override fun getView(): View = luckyBagView

    /**
     * initView casts viewModel to LuckyBagViewModel, so an override must keep returning that type
     * or the cast throws.
     */
    override fun createViewModel(): BaseDecorateViewModel =
        LuckyBagViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams((size * 1.4F).toInt(), (size * 1.4F).toInt()).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }

    override fun initView() {
        // Without a view lifecycle owner nothing is observed, and the view stays GONE.
        val lifecycleOwner = viewLifecycleOwner ?: return

        (viewModel as LuckyBagViewModel).mLuckyBagLD.observeWithLifecycle(lifecycleOwner, LuckyBagVisibilityObserver(this))
    }
}
