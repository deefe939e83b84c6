/*
 * Provides a plain border view stacked exactly over the avatar view, driven by a gender view
 * model. initView needs a view lifecycle owner. With one, it switches the border between VISIBLE
 * and GONE from shouldShowGenderLD and hands each border resource from genderBorderResLD to
 * MicGenderDecorObserver. All four constraints point at mic_avatar, so that view must sit in the
 * same ConstraintLayout.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.decorate.observer.MicGenderDecorObserver
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive

abstract class BaseGenderDecor<T : BaseGenderViewModel>(context: Context) : BaseDecorateView<T>() {
    /**
     * Created without synchronisation, so it must only be touched from one thread.
     */
    val genderBorderView: View by lazy(LazyThreadSafetyMode.NONE) {
        View(context)
    }

    override fun getView(): View =
        genderBorderView

    override fun getSeatIndex(): Int =
        dora.voice.changer.R.id.mic_gender_border

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = dora.voice.changer.R.id.mic_avatar
            bottomToBottom = dora.voice.changer.R.id.mic_avatar
            startToStart = dora.voice.changer.R.id.mic_avatar
            endToEnd = dora.voice.changer.R.id.mic_avatar
        }
    }

    override fun initView() {
        val owner = getViewLifecycleOwner() ?: return

        viewModel.shouldShowGenderLD.distinctUntilChanged().observeAlive(owner) {
            genderBorderView.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Not deduplicated, unlike visibility, so repeated equal resource IDs still reach the
        // observer.
        viewModel.genderBorderResLD.observe(owner, MicGenderDecorObserver(this))
    }
}
