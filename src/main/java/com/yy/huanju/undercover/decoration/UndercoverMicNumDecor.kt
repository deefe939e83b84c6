/*
 * Shows a 20dp seat-number icon at the top of the mic avatar, on its start edge for low seat
 * indexes and on its end edge otherwise. UnderCoverDecorModeVM supplies a mode LiveData. Each
 * distinct mode value re-applies the drawable from getUndercoverMicNumDrawableRes(micIndex). The
 * icon therefore depends only on micIndex, and the mode only triggers the refresh. Nothing is
 * observed without a view lifecycle owner.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.distinctUntilChanged as distinct
import lib.arch.mvvm.livedata.observeAlive as observeChanges
import app.download2.DeviceUtils
import app.misc.getUndercoverMicNumDrawableRes
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UnderCoverDecorModeVM
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

class UndercoverMicNumDecor(context: Context, val micIndex: Int) : BaseDecorateView<BaseDecorateViewModel>() {

    private val numDisplayView by lazy(LazyThreadSafetyMode.NONE) { ImageView(context) }

    override fun getSeatIndex(): Int {
        return R.id.mic_num_display
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return UnderCoverDecorModeVM()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Seats up to 4 align to the avatar's start, the others to its end
        val isMicIndexAtMostFour = micIndex <= 4
        // For example, micIndex 4 still gets startToStart while 5 gets endToEnd. Only one
        // horizontal constraint is set, so the icon hugs that edge instead of centring.
        return ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(20), DeviceUtils.systemDpToPx(20)).apply {
            if (isMicIndexAtMostFour) {
                startToStart = R.id.mic_avatar
            } else {
                endToEnd = R.id.mic_avatar
            }
            topToTop = R.id.mic_avatar
        }
    }

    override fun getView(): View {
        return numDisplayView
    }

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return

        (viewModel as UnderCoverDecorModeVM).modeLD.distinct().observeChanges(lifecycleOwner) {
            // The emitted mode value is ignored. The drawable is re-set on every distinct
            // emission, including the first one, which sets the initial icon.
            numDisplayView.setImageResource(getUndercoverMicNumDrawableRes(micIndex))
        }
    }
}
