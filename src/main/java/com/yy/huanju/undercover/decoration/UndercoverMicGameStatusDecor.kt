/*
 * Shows a 48dp square image centred over the mic avatar. It is driven by two LiveData from
 * UndercoverUserInfoViewModel: one switches visibility between VISIBLE and GONE, and the other
 * loads a fixed remote image when its value is true. Both streams pass through
 * distinctUntilChanged, so a repeated equal value is ignored. Both are observed only while a view
 * lifecycle owner exists. A false status leaves the loaded image in place, and only the visibility
 * stream hides it.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.distinctUntilChanged as distinct
import lib.arch.mvvm.livedata.observeAlive as observeChanges
import app.core.DensityUtils
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

class UndercoverMicGameStatusDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    private val gameStatusView by lazy(LazyThreadSafetyMode.NONE) { HelloImageView(context, null) }

    override fun getSeatIndex(): Int {
        return R.id.undercover_mic_game_status
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return UndercoverUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // The view is constrained on all four sides to the avatar, so the fixed box sits centred
        // on it; dpToPx converts 48dp to pixels for the device density.
        return ConstraintLayout.LayoutParams(DensityUtils.dpToPx(48f), DensityUtils.dpToPx(48f)).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getView(): View {
        return gameStatusView
    }

    override fun initView() {
        // Returning here skips both subscriptions, so the view keeps its default visibility.
        val lifecycleOwner = viewLifecycleOwner ?: return

        (viewModel as UndercoverUserInfoViewModel).isMicDieOutVisibleLD.distinct().observeChanges(lifecycleOwner) { isMicDieOut ->
            gameStatusView.visibility = if (isMicDieOut) View.VISIBLE else View.GONE
        }

        (viewModel as UndercoverUserInfoViewModel).undercoverMicDieOutStatus.distinct().observeChanges(lifecycleOwner) { isMicDieOut ->
            if (isMicDieOut) {
                // The image is loaded only on a true value; false does nothing here.
                gameStatusView.setImageUrl("https://cdn.example/1c1/27jHB0.png")
            }
        }
    }
}
