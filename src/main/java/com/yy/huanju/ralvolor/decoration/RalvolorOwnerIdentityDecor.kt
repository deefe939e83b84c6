/*
 * Places a fixed 25x12dp identity badge, drawn from one drawable resource, over the lower edge of
 * each mic avatar. It has no LiveData of its own and uses the base view model.
 */
package com.yy.huanju.ralvolor.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.DensityUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class RalvolorOwnerIdentityDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>(){
    final override fun getSeatIndex(): Int = R.id.ralvolor_mic_owner_identity

    private val identityView: View by lazy(LazyThreadSafetyMode.NONE) {
        View(context)
    }

    override fun getView() = identityView

    override fun createViewModel(): BaseDecorateViewModel {
      return BaseDecorateViewModel()
    }

    override fun initView() {
            // The background is set once here and nothing in this class changes it later.
            identityView.setBackgroundResource(R.drawable.ar6)
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(DensityUtils.dpToPx(25), DensityUtils.dpToPx(12)).apply {
            // Top and bottom are both tied to mic_avatar's bottom, so the badge is centred on that
            // edge and straddles it.
            topToBottom = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

}
