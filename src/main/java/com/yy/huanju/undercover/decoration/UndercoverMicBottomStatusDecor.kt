/*
 * Places a wrap-content image view at the bottom of the mic avatar, centred horizontally on it. A
 * MicBottomStatusObserver built with this decor receives the undercover bottom-status LiveData of
 * an UndercoverUserInfoViewModel. initView subscribes only when a view lifecycle owner exists.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import undercover.decoration.observer.MicBottomStatusObserver

class UndercoverMicBottomStatusDecor(context: Context, @JvmField val micIndex: Int) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Created on first access without synchronization, so the first use must come from a single
     * thread.
     */
    val bottomStatusView by lazy(LazyThreadSafetyMode.NONE) { HelloImageView(context, null) }

    override fun getSeatIndex(): Int {
        return R.id.undercover_mic_bottom_status
    }

    override fun createViewModel(): BaseDecorateViewModel {
        // initView casts the view model to this type, so it must stay an
        // UndercoverUserInfoViewModel.
        return UndercoverUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getView(): View {
        return bottomStatusView
    }

    override fun initView() {
        // Without a view lifecycle owner, nothing is observed and the view keeps its initial
        // state.
        val lifecycleOwner = viewLifecycleOwner ?: return

        (viewModel as UndercoverUserInfoViewModel).undercoverBottomStatus.observe(lifecycleOwner, MicBottomStatusObserver(this))
    }
}
