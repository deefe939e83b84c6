/*
 * Builds the room owner's seat for the undercover game on top of the shared chat seat view. During
 * view model setup it attaches the ripple, avatar, mic press and name decorations and posts an
 * update. The game decorations follow once the view model's undercover status is first true. The
 * reset and seat-ready hooks add further decorations, and the seat height is derived from the
 * owner's scaled avatar size.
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
import com.yy.huanju.jaldevik.template.chat.decoration.follow.FollowOwnDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import q.y.a.t3.template.source.listener.JaldeVikView
import app.undercover.listener.UndercoverGameListener as IUndercoverApi
import com.yy.huanju.undercover.decoration.UnderCoverEliminateDecor
import com.yy.huanju.undercover.decoration.UndercoverAvatarDecor
import com.yy.huanju.undercover.decoration.UndercoverIdentityShowDecor
import com.yy.huanju.undercover.decoration.UndercoverMicBottomStatusDecor
import com.yy.huanju.undercover.decoration.UndercoverMicGameStatusDecor
import com.yy.huanju.undercover.decoration.UndercoverMicNameDecor
import com.yy.huanju.undercover.decoration.UndercoverMicNumDecor
import com.yy.huanju.undercover.viewmodel.UndercoverSeatViewModel
import dora.voice.changer.R

class UndercoverSeatOwnerView : BaseChatSeatView<IUndercoverApi> {
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, def: Int): super(context, attrs, def)
    override val layout: Int get() {
        return R.layout.vz
    }
    override val seatDecorate: IUndercoverApi get() {
        return mSeatViewModel as IUndercoverApi
    }

    /**
     * The two factors multiply to 0.99 of the inherited size, then truncate: an inherited 80 gives
     * 88.0, then 79.2, so 79. A guest seat applies 0.9 alone, which gives 72, so the owner's
     * avatar stays 1.1 times a guest's.
     */
    override fun getSeatAvatarSize(): Int {
        // 房主相对于嘉宾更大
        return (super.getSeatAvatarSize() * 1.1 * 0.9).toInt()
    }
    override fun createSeatViewModel(): BaseSeatViewModel {
        return UndercoverSeatViewModel()
    }

    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyle: Int?) {
        super.observeSeatViewModel(context, attrs, defStyle)
        addSeatDecorate(SpeakingRippleDecor(this.context, SpeakingRippleDecor.RippleConfig(
            DensityUtils.dpToPx(1f),
            DensityUtils.dpToPx(5f),
            250,
            DensityUtils.dpToPx(2f),
            800L,
            300L,
        )))
        addSeatDecorate(UndercoverAvatarDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context));
        addSeatDecorate(UndercoverMicNameDecor(this.context, 12,DensityUtils.dpToPx(4f)))

        // The update is posted after the four base decorations exist and before the early returns
        // below, so it runs even when no lifecycle owner or undercover model is available.
        postUpdate()

        // Without a lifecycle owner or an UndercoverSeatViewModel, the game decorations below are
        // never attached to this seat.
        val viewLifecycleOwner = this.viewLifecycleOwner ?: return
        val model = mSeatViewModel as? UndercoverSeatViewModel ?: return
        // The game decorations are added once, as soon as the undercover game is active
        model.undercoverStatusLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t == true) {
                        addSeatDecorate(UndercoverMicGameStatusDecor(context))
                        // The owner seat passes a fixed index 0 to the number, identity and bottom
                        // status decorations, where guest seats pass their own seat index.
                        addSeatDecorate(UndercoverMicNumDecor(context, 0))
                        addSeatDecorate(UndercoverIdentityShowDecor(context, 0))
                        addSeatDecorate(UndercoverMicBottomStatusDecor(context, 0))
                        addSeatDecorate(UnderCoverEliminateDecor(context))
                        // Removing the observer after the first true keeps a later true from
                        // attaching the five game decorations a second time. A false leaves the
                        // observer registered.
                        model.undercoverStatusLiveData.removeObserver(this)
                    }
                }
            }
        )
    }

    override fun onReset() {
        addSeatDecorate(FollowOwnDecor(context))
    }

    override fun onSeatReady() {
        addSeatDecorate(NobleStartDecor(context, NobleStartDecor.Config(DensityUtils.dpToPx(32f), 1.5f)))
    }

    /**
     * The height follows the scaled avatar size: an avatar of 79 gives 151.68, which truncates to
     * 151.
     */
    override fun computeSeatHeight(): Int {
        return (getSeatAvatarSize() * 1.92f).toInt()
    }
    override fun onSeatReady2() {
        addSeatDecorate(LevelAvatarBoxDecor(context, LevelAvatarBoxDecor.Config(8f, 2.4f)))
    }
}
