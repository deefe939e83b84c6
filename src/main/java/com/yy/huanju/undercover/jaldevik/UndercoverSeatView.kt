/*
 * Builds a guest seat for the undercover game on top of the shared chat seat view. During view
 * model setup it attaches smaller ripple, avatar, mic press and name decorations than the owner
 * seat and posts an update. The game decorations follow once the view model's undercover status is
 * first true. The seat-ready and seat-shown hooks add further decorations, and reset adds nothing.
 */
package com.yy.huanju.undercover.jaldevik

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import app.core.DensityUtils
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import q.y.a.t3.template.source.listener.JaldeVikView
import app.undercover.listener.UndercoverGameListener as IUndercoverApi
import com.yy.huanju.undercover.decoration.UnderCoverEliminateDecor
import com.yy.huanju.undercover.decoration.UnderCoverMicStatusDecor
import com.yy.huanju.undercover.decoration.UndercoverAvatarDecor
import com.yy.huanju.undercover.decoration.UndercoverIdentityShowDecor
import com.yy.huanju.undercover.decoration.UndercoverMicBottomStatusDecor
import com.yy.huanju.undercover.decoration.UndercoverMicGameStatusDecor
import com.yy.huanju.undercover.decoration.UndercoverMicNameDecor
import com.yy.huanju.undercover.decoration.UndercoverMicNumDecor
import com.yy.huanju.undercover.viewmodel.UndercoverSeatViewModel
import dora.voice.changer.R

class UndercoverSeatView : BaseChatSeatView<IUndercoverApi> {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override val seatDecorate: IUndercoverApi get() {
        return mSeatViewModel as IUndercoverApi
    }

    override val layout: Int get() {
        return R.layout.vz
    }

    /**
     * The inherited size is scaled by 0.9 and truncated: 80 gives 72. The owner seat uses 0.99 of
     * the same base, so it is 1.1 times larger.
     */
    override fun getSeatAvatarSize(): Int {
        // 嘉宾相对于房主更小
        return (super.getSeatAvatarSize() * 0.9).toInt()
    }
    override fun onSeatReady() {
        // The noble decoration gets 28 dp here, against 32 dp on the owner seat.
        addSeatDecorate(NobleStartDecor(context, NobleStartDecor.Config(DensityUtils.dpToPx(28f), 1.5f)))
    }

    override fun createSeatViewModel(): BaseSeatViewModel {
        return UndercoverSeatViewModel()
    }
    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyle: Int?) {
        super.observeSeatViewModel(context, attrs, defStyle)
        addSeatDecorate(SpeakingRippleDecor(this.context, SpeakingRippleDecor.RippleConfig(
            DensityUtils.dpToPx(0.6f),
            DensityUtils.dpToPx(3.5f),
            350,
            DensityUtils.dpToPx(1.5f),
            800L,
            300L,
        )))
        addSeatDecorate(UndercoverAvatarDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context));
        addSeatDecorate(UndercoverMicNameDecor(this.context, 11,DensityUtils.dpToPx(4f)))

        // The update is posted before the early returns, so it runs even when no lifecycle owner
        // or undercover model is available to drive the game decorations.
        postUpdate()
        val viewLifecycleOwner = this.viewLifecycleOwner ?: return
        val model = mSeatViewModel as? UndercoverSeatViewModel ?: return
        // The game decorations are added once, as soon as the undercover game is active
        model.undercoverStatusLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t == true) {
                        addSeatDecorate(UndercoverMicGameStatusDecor(context))
                        // mSeatIndex is read when the status first turns true, not when the
                        // observer is registered. The number, identity and bottom status
                        // decorations therefore get the index the seat holds at that moment.
                        addSeatDecorate(UndercoverMicNumDecor(context, mSeatIndex))
                        addSeatDecorate(UndercoverIdentityShowDecor(context, mSeatIndex))
                        addSeatDecorate(UndercoverMicBottomStatusDecor(context, mSeatIndex))
                        addSeatDecorate(UnderCoverEliminateDecor(context))
                        // Unregistering after the first true keeps the five game decorations from
                        // being added again. A false leaves the observer waiting.
                        model.undercoverStatusLiveData.removeObserver(this)
                    }
                }
            }
        )
    }

    /**
     * Guest seats attach nothing on reset, unlike the owner seat, which adds a follow decoration
     * here.
     */
    override fun onReset() {

    }

    override fun onSeatReady2() {
        addSeatDecorate(LevelAvatarBoxDecor(context, LevelAvatarBoxDecor.Config(10.1f, 5.2f)))
    }

    /**
     * Only guest seats attach the mic status decoration, and they do it when the seat is shown
     * rather than during setup.
     */
    override fun onSeatShown() {
        addSeatDecorate(UnderCoverMicStatusDecor(context))
    }


}
