/*
 * Shows an SVGA player as an overlay one dp larger than the seat avatar and centred on it, hidden
 * until something makes it visible. The view model comes from createViewModel, and initView casts
 * it to TruthOrDareMarqueeViewModel. It then observes mMarqueeShowLD with a
 * TruthOrDareMarqueeObserver that receives this decor. Without a lifecycle owner, initView returns
 * early and nothing is observed.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.observers.playcenter.TruthOrDareMarqueeObserver
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * des:真心话大冒险医学头像框
 */
class TruthOrDareMarqueeView(private val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * The player is built lazily on first access and starts GONE, so it shows nothing until the
     * observer changes it.
     */
    val numericMarqueeSvgaView: BigoSvgaView by lazy {
        BigoSvgaView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.GONE
        }
    }

    override fun getView(): View {
        return numericMarqueeSvgaView
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return TruthOrDareMarqueeViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Both sides are size plus 1 dp. For example, with size 60 px and 1 dp converting to 3 px,
        // the view is 63 by 63 px.
        return ConstraintLayout.LayoutParams(
            size + DeviceUtils.systemDpToPx(1),
            size + DeviceUtils.systemDpToPx(1)
        ).apply {
            // Pinning all four edges to mic_avatar centres the slightly larger square over the
            // avatar.
            bottomToBottom = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            topToTop = R.id.mic_avatar
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as TruthOrDareMarqueeViewModel).let {
            it.mMarqueeShowLD.observeWithLifecycle(owner, TruthOrDareMarqueeObserver(this))
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_truth_or_dare_marquee
}
