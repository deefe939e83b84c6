/*
 * Shows a 15 dp square image in the bottom-end corner of the seat avatar, inset 1 dp, and hidden
 * at first. The class is open. createViewModel delegates to the open createViewModel2, so a
 * subclass can supply its own MicStatusViewModel. initView casts to MicStatusViewModel and
 * observes micStatusLiveData with a MicStatusObserver that receives this decor.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.voice

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.chat.decoration.observer.MicStatusObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * <pre>
 * describe：麦位状态
 * </pre>
 */
open class MicStatusDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * The image is set when the view is built and starts GONE. Showing it is left to the observer.
     */
    val micStatusView: ImageView by lazy {
        ImageView(context).apply {
            visibility = View.GONE
            setImageResource(R.drawable.aqh)
        }
    }

    override fun getView(): View {
        return micStatusView
    }

    override fun getSeatIndex() = R.id.mic_status

    override fun createViewModel(): BaseDecorateViewModel {
        // Routing through createViewModel2 ties the return type to MicStatusViewModel, which is
        // what initView casts to.
        return createViewModel2()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            DeviceUtils.systemDpToPx(15),
            DeviceUtils.systemDpToPx(15)
        ).apply {
            bottomToBottom = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            // These margins take effect because the end and bottom edges are constrained to the
            // avatar.
            rightMargin = DeviceUtils.systemDpToPx(1)
            bottomMargin = DeviceUtils.systemDpToPx(1)
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as MicStatusViewModel).let {
            it.micStatusLiveData.observe(owner, MicStatusObserver(this))
        }
    }

    /**
     * Overrides must return a MicStatusViewModel or subclass, otherwise the cast in initView
     * fails.
     */
    open fun createViewModel2(): MicStatusViewModel{
        return MicStatusViewModel()
    }

}
