/*
 * Renders a room seat with a 44dp avatar and a fixed set of decorators, including an identity and
 * a size decorator. The base class calls the hooks here, and each hook adds its decorators with
 * addSeatDecorate. The view model comes from createSeatViewModel and is read back through
 * seatDecorate by a cast. A name decorator is added only when the current user is not the room
 * owner. After the decorators are added, the view calls postUpdate and posts a SeatSizeReporter to
 * the view's queue.
 */
package com.yy.huanju.ralvolor.jaldevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.yy.huanju.ralvolor.decoration.RalvolorOwnerIdentityDecor
import com.yy.huanju.ralvolor.decoration.RalvolorOwnerSizeDecor
import com.yy.huanju.ralvolor.viewmodel.RalvolorSeatViewModel
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor

import dora.voice.changer.R

import app.core.DensityUtils
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import app.logging.ScreenUtils
import app.ralvolor.jaldevik.SeatSizeReporter
import ralvolor.decor.RalvolorMicNameDecor2
import ralvolor.listener.RalvolorDataCallback
import q.y.a.t3.template.source.listener.JaldeVikView

class RalvolorSeatOwnerView : BaseChatSeatView<RalvolorDataCallback>{
    /**
     * The two-argument constructor passes DEFAULT_VALUE (0) as defStyleAttr, so inflating from XML
     * with no style attribute still reaches the base constructor.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, DEFAULT_VALUE)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)


    /**
     * The noble entrance decorator gets a 25dp size converted to pixels and a factor of 1.2.
     */
    override fun onSeatReady() {
        // 贵族进场
        addSeatDecorate(
            NobleStartDecor(
                context,
                NobleStartDecor.Config(DensityUtils.dpToPx(25f), 1.2f)
            )
        )
    }

    /**
     * This is the same layout resource that RalvolorSeatView uses; the two seats differ only in
     * the hooks below.
     */
    override val layout: Int get() = R.layout.vz

    /**
     * Returns WRAP_CONTENT (-2) rather than a pixel count, so the seat height follows its content.
     */
    override fun computeSeatHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getSeatAvatarSize(): Int {
        // The avatar is 44dp here, compared with 50dp on the regular RalvolorSeatView.
        return ScreenUtils.dpToPx(44)
    }

    /**
     * These three hooks have empty bodies, so this view adds nothing for the avatar box, wear or
     * dress.
     */
    override fun addCustomAvatarBoxDecor() {

    }

    override fun addWearDecor() {

    }

    override fun addDressDecor() {

    }

    override fun onSeatReady2() {
    }

    /**
     * The cast throws unless the view model also implements RalvolorDataCallback. createSeatViewModel
     * must keep returning such a type.
     */
    override val seatDecorate: RalvolorDataCallback get() = mSeatViewModel as RalvolorDataCallback

    override fun createSeatViewModel(): BaseSeatViewModel = RalvolorSeatViewModel()

    override fun observeSeatViewModel(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int?
    ) {
        // The super call comes first, so the base class sets up its observation before any
        // decorator here is added.
        super.observeSeatViewModel(context, attrs, defStyleAttr)

        // The arguments are in the same order as in RalvolorSeatView, but the dp sizes are larger
        // (1, 5 and 2 against 0.6, 3.5 and 1.5), and the third value is 250 instead of 350.
        addSeatDecorate(
            SpeakingRippleDecor(
                this.context,
                SpeakingRippleDecor.RippleConfig(
                    DensityUtils.dpToPx(1f),
                    DensityUtils.dpToPx(5f),
                    250,
                    DensityUtils.dpToPx(2f),
                    800,
                    300,
                    1.32f
                )
            )
        )
        addSeatDecorate(
            AvatarDecor(this.context)
        )
        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(RalvolorOwnerIdentityDecor(this.context))
        addSeatDecorate(RalvolorOwnerSizeDecor(this.context))

        // The name decorator is skipped only when isSelfOwner is exactly true. A null room gives
        // null, which is not true, so the decorator is still added.
        if ((RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.isSelfOwner != true) {
            addSeatDecorate(RalvolorMicNameDecor2(this.context, 11, DensityUtils.dpToPx(6f)))
        }

        // This runs after every decorator above has been registered.
        postUpdate()

        // View.post puts the reporter on the UI thread's message queue, so it runs after this
        // method returns rather than during it.
        post(SeatSizeReporter(this))
    }



    companion object {
        const val DEFAULT_VALUE = 0
    }
}
