package com.yy.huanju.jaldevik.template.brateza.view

import android.content.Context
import android.util.AttributeSet
import app.brateza.model.BrateZaCallback
import app.core.DensityUtils
import app.jaldevik.brateza.viewmodel.BrateZaViewModel2
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import dora.voice.changer.R

/**
 * Member seat of the cross-room PK template (seats 1 to 8): avatar, pressed state, name and
 * speaking ripple, with the mic status added once the seat is shown.
 */
class BrateZaSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : BaseChatSeatView<BrateZaCallback>(context, attrs, defStyleAttr) {

    override val layout: Int get() = R.layout.vz

    override val seatDecorate: BrateZaCallback get() = mSeatViewModel as BrateZaCallback

    override fun createSeatViewModel(): BaseSeatViewModel = BrateZaViewModel2()

    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        super.observeSeatViewModel(context, attrs, defStyleAttr)
        addSeatDecorate(
            SpeakingRippleDecor(
                this.context,
                SpeakingRippleDecor.RippleConfig(
                    DensityUtils.dp2px(0.6f), DensityUtils.dp2px(3.5f), 350,
                    DensityUtils.dp2px(1.5f), 800, 300
                )
            )
        )
        addSeatDecorate(AvatarDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(MicNameDecor(this.context, 11, DensityUtils.dp2px(4f)))
        postUpdate()
    }

    override fun onSeatShown() {
        addSeatDecorate(MicStatusDecor(context))
    }
}
