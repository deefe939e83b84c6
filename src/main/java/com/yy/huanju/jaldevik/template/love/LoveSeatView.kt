/*
 * Regular seat view for the love template, sharing the owner seat's layout and view model type. It
 * uses smaller ripple and noble star sizes, a different avatar box, and love-specific avatar,
 * level status, name and heart decorations. Picking decorations are deferred until the view
 * model's evvaNixStatus first turns true, which happens when all-seat info arrives. The observer
 * then removes itself, so those decorations are added at most once. The mic status decoration is
 * added when the seat is shown.
 */
package com.yy.huanju.jaldevik.template.love

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import q.y.a.t3.template.source.listener.JaldeVikView
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import q.y.a.t3.d1.f.seat.CombinedSeatListener as ILoveApi
import com.yy.huanju.jaldevik.template.love.decoration.LoveAvatarDecor
import com.yy.huanju.jaldevik.template.love.decoration.LoveHeartNumDecor
import com.yy.huanju.jaldevik.template.love.decoration.LoveLevelStatusDecor
import com.yy.huanju.jaldevik.template.love.decoration.LoveMicNameDecor
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingDecor
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingGuideLine
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingStatusDecor
import com.yy.huanju.jaldevik.template.love.decoration.LovePublishDecor
import dora.voice.changer.R
import app.core.DensityUtils

class LoveSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : BaseChatSeatView<ILoveApi>(context, attrs, defStyleAttr) {

    override val layout: Int get() = R.layout.vz

    override fun createSeatViewModel(): BaseSeatViewModel = LoveSeatViewModel()

    override fun onSeatReady() {
        // The star is sized at 28dp, smaller than the owner seat's 32dp.
        addSeatDecorate(NobleStartDecor(context, NobleStartDecor.Config(DensityUtils.dp2px(28f), 1.5f)))
    }


    override fun onSeatReady2() {
        addSeatDecorate(
                        LevelAvatarBoxDecor(
                            context,
                            LevelAvatarBoxDecor.Config(10.1f , 5.2f)
                        )
                    )
    }

    override val seatDecorate: ILoveApi get() {
        // Throws ClassCastException if mSeatViewModel is not the LoveSeatViewModel created above.
        return mSeatViewModel as ILoveApi
    }

    override fun getSeatAvatarSize(): Int {
        // A base size of 100 gives 90.
        return (0.9* super.getSeatAvatarSize()).toInt()
    }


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

        addSeatDecorate(LoveAvatarDecor(this.context))

        addSeatDecorate(LoveLevelStatusDecor(this.context))

        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(LoveMicNameDecor(this.context, 11, DensityUtils.dp2px(4f)))
        addSeatDecorate(LoveHeartNumDecor(this.context))

        // Without a lifecycle owner the picking observer is never registered, so this seat never
        // shows picking decorations.
        val owner = this.viewLifecycleOwner ?: return

        (mSeatViewModel as? LoveSeatViewModel)?.also {

            // 收到全部坐席相亲信息后才添加选人相关装饰，只添加一次
            it.evvaNixStatus.observeWithLifecycle(owner, object : Observer<Boolean?> {
                // An anonymous object rather than a lambda is used so the observer can pass itself
                // to removeObserver.
                override fun onChanged(value: Boolean?) {
                    // Null and false are ignored, which keeps the observer attached until the
                    // first true.
                    if (value == true) {
                        addSeatDecorate(LovePickingStatusDecor(context))
                        addSeatDecorate(LovePickingGuideLine(context))
                        addSeatDecorate(LovePickingDecor(context))
                        addSeatDecorate(LovePublishDecor(context))
                        // Removing the observer here stops later true values from adding duplicate
                        // decorations.
                        it.evvaNixStatus.removeObserver(this)
                    }
                }
            })

        }

    }

    override fun onSeatShown() {
        // This is added on the shown hook rather than with the decorations in
        // observeSeatViewModel.
        addSeatDecorate(MicStatusDecor(context))
    }
}
