package com.yy.huanju.jaldevik.template.brateza.view

import android.content.Context
import android.util.AttributeSet
import app.brateza.model.BrateZaCallback
import app.core.DensityUtils
import app.jaldevik.brateza.viewmodel.BrateZaViewModel2
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.brateza.decoration.BrateZaResultDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import dora.voice.changer.R

/**
 * Owner seat of the cross-room PK template, used for both room owners (seat 0 is this room's,
 * seat 1000 the other room's): the owner seat decorations plus the PK result medal.
 */
class BrateZaOwnerView @JvmOverloads constructor(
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
                    DensityUtils.dp2px(1f), DensityUtils.dp2px(5f), 250,
                    DensityUtils.dp2px(2f), 800, 300
                )
            )
        )
        addSeatDecorate(AvatarDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(MicNameDecor(this.context, 13, DensityUtils.dp2px(6f)))
        addSeatDecorate(BrateZaResultDecor(this.context))
        postUpdate()
    }
}
