/*
 * Draws a gender ring around the seat avatar using a plain View sized and aligned to
 * R.id.mic_avatar. initView drives its visibility from shouldShowGenderLD, deduplicated, and hands
 * every genderBorderResLD value, repeats included, to a RennoRexGenderObserver built with this
 * decor.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import rennorex.decor.observer.RennoRexGenderObserver
import androidx.lifecycle.distinctUntilChanged as distinct
import lib.arch.mvvm.livedata.observeAlive

/**
 * 性别开关底环
 */
class RennoRexGenderDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Plain View; its background is set from genderBorderResLD by RennoRexGenderObserver.
     */
    private val genderBorderViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        View(context)
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // 依附于头像的大小和位置做调整
        return ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }
    override fun createViewModel(): BaseDecorateViewModel = RennoRexGenderViewModel()

    /**
     * getView and getGenderBorderView return the same lazy instance, so the observer and the base
     * class act on one view.
     */
    override fun getView(): View = getGenderBorderView()

    override fun getSeatIndex() = R.id.mic_gender_border

    override fun initView() {
        // No lifecycle owner means neither observer is attached and the ring keeps its initial
        // state.
        val lifecycleOwner = getViewLifecycleOwner() ?: return

        // 显隐逻辑变动
        (viewModel as RennoRexGenderViewModel).shouldShowGenderLD
            .distinct()
            .observeAlive(lifecycleOwner) {
                getGenderBorderView().isVisible = it
            }

        (viewModel as RennoRexGenderViewModel).genderBorderResLD
            .observe(lifecycleOwner, RennoRexGenderObserver(this))
    }

    /**
     * Public so holders of the decor, such as the RennoRexGenderObserver created in initView, can
     * reach the view.
     */
    fun getGenderBorderView(): View = genderBorderViewLazy.value
}
