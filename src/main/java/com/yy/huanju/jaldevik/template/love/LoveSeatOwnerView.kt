/*
 * Owner seat for the love template: it builds a LoveSeatViewModel, exposes it as the combined seat
 * listener, and stacks decorations on it. Decorations arrive at several hooks of the base seat
 * view: the noble star on seat ready, the follow button on reset, the level avatar box on the
 * second ready hook, and the ripple, avatar, press, name and heart count once the view model is
 * observed. The avatar is scaled down slightly, and the seat height is derived from the avatar
 * size.
 */
package com.yy.huanju.jaldevik.template.love

import android.content.Context
import android.util.AttributeSet
import q.y.a.t3.template.source.listener.JaldeVikView
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor
import com.yy.huanju.jaldevik.template.chat.decoration.follow.FollowOwnDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import q.y.a.t3.d1.f.seat.CombinedSeatListener as ILoveApi
import app.jaldevik.love.decor.LoveMicNameDecorDefault
import com.yy.huanju.jaldevik.template.love.decoration.LoveOwnerHeartNumDecor
import dora.voice.changer.R
import app.core.DensityUtils

class LoveSeatOwnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : BaseChatSeatView<ILoveApi>(context, attrs, defStyleAttr) {
    override val layout: Int get() = R.layout.vz

    override fun createSeatViewModel(): BaseSeatViewModel {
        return LoveSeatViewModel()
    }

    override val seatDecorate: ILoveApi get() {
        // Works only while mSeatViewModel is the LoveSeatViewModel built above; any other type
        // throws ClassCastException.
        return mSeatViewModel as ILoveApi
    }

    override fun onSeatReady() {
        addSeatDecorate(NobleStartDecor(context , NobleStartDecor.Config(DensityUtils.dp2px(32f) , 1.5f)))
    }

    override fun onReset() {
        addSeatDecorate(FollowOwnDecor(context))
    }
    override fun onSeatReady2() {
        addSeatDecorate(
            LevelAvatarBoxDecor(
                context,
                LevelAvatarBoxDecor.Config(8.0f , 3 *0.8f)
            )
        )
    }



    override fun computeSeatHeight(): Int {
        // Height follows the scaled avatar, so an avatar of 99 gives 190 after truncation.
        return (getSeatAvatarSize() * 1.92f).toInt()
    }

    override fun getSeatAvatarSize(): Int {
        // Net factor 0.99; a base size of 100 gives 99 after truncation.
        return (super.getSeatAvatarSize() * 1.1 * 0.9).toInt()
    }


    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        // Base observation runs before any decoration below is added.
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
        addSeatDecorate(LoveMicNameDecorDefault(this.context))
        addSeatDecorate(LoveOwnerHeartNumDecor(this.context))

        // Called only after every decoration above has been added.
        postUpdate()
    }

}
