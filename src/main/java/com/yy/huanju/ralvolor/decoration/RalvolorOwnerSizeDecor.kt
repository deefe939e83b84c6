/*
 * Adds an empty View centred on each mic avatar at 1.67 times the base size, with no data or
 * drawing set in initView.
 */
package com.yy.huanju.ralvolor.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class RalvolorOwnerSizeDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    final override fun getSeatIndex(): Int = R.id.ralvolor_mic_owner_identity

    private val identityView: View by lazy(LazyThreadSafetyMode.NONE) {
        View(context)
    }

    override fun getView() = identityView

    override fun createViewModel(): BaseDecorateViewModel {
        return BaseDecorateViewModel()
    }

    override fun initView() {

    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // A size of 60 gives (60 * 1.67f).toInt() = 100 px per side, since 100.2 truncates. All
        // four edges tie to mic_avatar to centre it.
        return ConstraintLayout.LayoutParams((size * 1.67f).toInt(), (size * 1.67f).toInt()).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

}
