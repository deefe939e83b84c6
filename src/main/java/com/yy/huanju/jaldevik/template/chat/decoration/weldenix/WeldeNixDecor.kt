package com.yy.huanju.jaldevik.template.chat.decoration.weldenix

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.weldenix.observer.WeldeNixObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import dora.voice.changer.R

/**
 * Mic-seat overlay with the vote PK icon at the avatar's top end corner; it starts hidden and
 * WeldeNixObserver shows it with the icon of the current PK state.
 */
class WeldeNixDecor(context: Context) : BaseDecorateView<WeldeNixViewModel>() {
    val pkIconView: ImageView by lazy {
        ImageView(context).apply {
            visibility = View.GONE
        }
    }

    // No resource id of its own: index 0, so the layer has no ordering slot among the seat layers.
    override fun getSeatIndex() = 0

    override fun getView(): View = pkIconView

    override fun createViewModel(): WeldeNixViewModel = WeldeNixViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // A badge of 0.4 of the seat size on the avatar's top end corner.
        val side = (size * 0.4f).toInt()
        return ConstraintLayout.LayoutParams(side, side).apply {
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
        }
    }

    override fun initView() {
        // Without a view lifecycle owner nothing is observed, so the icon stays hidden.
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            getViewModel<WeldeNixViewModel>().showPkData.observe(lifecycleOwner, WeldeNixObserver(this))
        }
    }
}
